/*
 * Coroutine body that shows a banner adapter's ad in a container with a native ad view, and
 * reports a show failure to the loader. It holds the adapter, activity, container, view and
 * loader. create copies all five into a new instance with the given continuation, and both invoke
 * overloads build such a copy and run its body directly.
 */
package ads.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import model.AdErrorCode;
import nativead.NativeAdContainer;

public final class ShowAdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BannerAdapterBase adapter;

    public final Activity activity;

    public final ViewGroup container;

    public final NativeAdContainer adView;

    public final MultiNetworkBannerLoader loader;

    public ShowAdContinuation(BannerAdapterBase bannerAdapterBase, Activity activity, ViewGroup viewGroup, NativeAdContainer nativeAdContainer, MultiNetworkBannerLoader multiNetworkBannerLoader, Continuation continuation2) {
        super(2, continuation2);
        this.adapter = bannerAdapterBase;
        this.activity = activity;
        this.container = viewGroup;
        this.adView = nativeAdContainer;
        this.loader = multiNetworkBannerLoader;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        // Typed overload. The Object overload below does the same after casting its arguments.
        return ((ShowAdContinuation) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ShowAdContinuation(this.adapter, this.activity, this.container, this.adView, this.loader, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAdContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any show attempt.
        ResultKt.throwOnFailure(obj);
        // A false return from showBanner reports ERROR_AD_SHOW_CALL to the loader with its code
        // and name. The activity field is not passed to showBanner.
        if (!this.adapter.showBanner(this.container, this.adView)) {
            this.loader.onShowFailed(AdErrorCode.ERROR_AD_SHOW_CALL.getCode(), "ERROR_AD_SHOW_CALL");
        }
        return Unit.INSTANCE;
    }
}
