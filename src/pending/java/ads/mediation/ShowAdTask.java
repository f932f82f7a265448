package ads.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows a banner in the given container on a coroutine. When show returns false, the adapter gets
 * an ERROR_AD_SHOW_CALL failure.
 */
public final class ShowAdTask extends x7.i_2 implements Function2 {
    public final BannerAdAdapter adapter;
    public final ViewGroup container;
    public final Activity activity;
    public final AdBanner banner;

    public ShowAdTask(AdBanner adBanner, Activity activity, ViewGroup viewGroup, BannerAdAdapter bannerAdAdapter, w7.b_2 continuation) {
        super(2, continuation);
        this.banner = adBanner;
        this.activity = activity;
        this.container = viewGroup;
        this.adapter = bannerAdAdapter;
    }

    public final Object invokeTyped(CoroutineScope scope, w7.b_2<? super Unit> continuation) {
        return ((ShowAdTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final w7.b_2<Unit> create(Object obj, w7.b_2<?> continuation) {
        return (w7.b_2<Unit>) (w7.b_2) new ShowAdTask(this.banner, this.activity, this.container, this.adapter, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAdTask) (Object) create((CoroutineScope) obj, (w7.b_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        s7.o_2.b(obj);
        // Only the boolean result is checked. An exception thrown by show is not caught here and
        // leaves the task.
        if (!this.banner.show(this.activity, this.container)) {
            this.adapter.onShowFailed(AdModels.AdErrorCode.ERROR_AD_SHOW_CALL.getCode(), "ERROR_AD_SHOW_CALL");
        }
        return Unit.INSTANCE;
    }
}
