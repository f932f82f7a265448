package ads.mediation;

import android.app.Activity;

import java.util.Timer;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import model.AdErrorCode;

/**
 * Coroutine body that arms the show timeout and then shows the interstitial.
 */
public final class TimerStartContinuation extends SuspendLambda implements Function2 {

    public final SecondaryBannerLoader loader;

    public final AdAdapterBase adapter;

    public final Activity activity;

    public TimerStartContinuation(SecondaryBannerLoader secondaryBannerLoader, AdAdapterBase adAdapterBase, Activity activity, Continuation2 continuation2) {
        super(2, continuation2);
        this.loader = secondaryBannerLoader;
        this.adapter = adAdapterBase;
        this.activity = activity;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> continuation2) {
        return ((TimerStartContinuation) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new TimerStartContinuation(this.loader, this.adapter, this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimerStartContinuation) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdUnit adUnit = this.loader;
        // Restart the show timeout before showing the ad
        adUnit.cancelTimer();
        (adUnit.timer = new Timer()).schedule(new ShowTimeoutTask(adUnit), adUnit.showTimeout);
        // A false return is reported immediately, while the timeout timer stays armed.
        if (!this.adapter.show(this.activity)) {
            this.loader.onShowFailed(AdErrorCode.ERROR_AD_SHOW_CALL.getCode(), "ERROR_AD_SHOW_CALL");
        }
        return Unit.INSTANCE;
    }
}
