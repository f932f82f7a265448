/*
 * Coroutine body launched by SecondaryBannerLoader.show. It restarts the loader's expire timer
 * with a ShowTimeoutTask, then asks the adapter to show the ad in the activity. If show returns
 * false, it reports ERROR_AD_SHOW_CALL to the loader. create copies the loader, adapter and
 * activity into a new instance, and both invoke overloads run that copy's body directly.
 */
package ads.mediation;

import android.app.Activity;

import java.util.Timer;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import model.AdErrorCode;

public final class TimerStartContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SecondaryBannerLoader loader;

    public final AdAdapterBase adapter;

    public final Activity activity;

    public TimerStartContinuation(SecondaryBannerLoader secondaryBannerLoader, AdAdapterBase adAdapterBase, Activity activity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.loader = secondaryBannerLoader;
        this.adapter = adAdapterBase;
        this.activity = activity;
    }

    public final Object invoke(CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super Unit> continuation2) {
        return ((TimerStartContinuation) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new TimerStartContinuation(this.loader, this.adapter, this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimerStartContinuation) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the timer is touched.
        ResultKt.throwOnFailure(obj);
        AdUnit adUnit = this.loader;
        // Restart the show timeout before showing the ad
        adUnit.cancelExpireTimer();
        // The timer is armed before show, so a show that never reports back still reaches
        // ShowTimeoutTask after getCheckInterval milliseconds. Cancelling first keeps the earlier
        // timer from firing as well.
        adUnit.setExpireTimer(new Timer()); adUnit.getExpireTimer().schedule(new ShowTimeoutTask(adUnit), adUnit.getCheckInterval());
        // A false return reports the failure at once, while the timer just armed stays scheduled.
        if (!this.adapter.show(this.activity)) {
            this.loader.onShowFailed(AdErrorCode.ERROR_AD_SHOW_CALL.getCode(), "ERROR_AD_SHOW_CALL");
        }
        return Unit.INSTANCE;
    }
}
