/*
 * Coroutine body that shows a loaded AdBanner in a container for an activity and reports a failed
 * show to the banner adapter. create, invoke and invokeTyped copy the banner, activity, container
 * and adapter into a fresh instance and run it. invokeSuspend makes the single show call without
 * suspending and finishes with Unit.
 */
package ads.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowAdTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerAdAdapter adapter;
    public final ViewGroup container;
    public final Activity activity;
    public final AdBanner banner;

    public ShowAdTask(AdBanner adBanner, Activity activity, ViewGroup viewGroup, BannerAdAdapter bannerAdAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.banner = adBanner;
        this.activity = activity;
        this.container = viewGroup;
        this.adapter = bannerAdAdapter;
    }

    public final Object invokeTyped(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ((ShowAdTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowAdTask(this.banner, this.activity, this.container, this.adapter, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAdTask) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the show is attempted.
        kotlin.ResultKt.throwOnFailure(obj);
        // A false result from show is the only failure path here, and it gives the adapter
        // ERROR_AD_SHOW_CALL with its code; a true result reports nothing.
        if (!this.banner.show(this.activity, this.container)) {
            this.adapter.onShowFailed(model.AdErrorCode.ERROR_AD_SHOW_CALL.getCode(), "ERROR_AD_SHOW_CALL");
        }
        return Unit.INSTANCE;
    }
}
