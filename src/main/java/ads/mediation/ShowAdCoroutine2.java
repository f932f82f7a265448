/*
 * Shows a mediation ad with a show timeout. The coroutine body cancels any timer the ad already
 * holds, installs a new Timer, schedules a ShowTimeoutTask, then asks the banner adapter to show.
 * A false answer reports a show-call failure at once, and a true one leaves the timer armed.
 * invoke and invokeWithScope each build a fresh instance with the same ad, adapter and activity
 * and run its body at once.
 */
package ads.mediation;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import model.AdErrorCode;
import kotlin.ResultKt;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowAdCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
	
	public final MediationAd ad;
	public final BannerAdapter2 adapter;
	public final Activity activity;

	public ShowAdCoroutine2(MediationAd ad, BannerAdapter2 adapter, Activity activity, Continuation continuation) {
		super(2, continuation);
		this.ad = ad;
		this.adapter = adapter;
		this.activity = activity;
	}

	public final Object invokeWithScope(CoroutineScope scope, Continuation<? super Unit> continuation) {
		// Builds a new coroutine instance for this call instead of reusing this one.
		return ((ShowAdCoroutine2) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation<Unit> create(Object omValue, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new ShowAdCoroutine2(this.ad, this.adapter, this.activity, completion);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((ShowAdCoroutine2) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume rethrows here, before any timer is touched.
		ResultKt.throwOnFailure(result);
		// The mediation ad is handled through its AdUnit type for the timer and failure calls.
		AdUnit ad = this.ad;
		// Cancelling first stops a timeout left from an earlier show from firing for this one.
		ad.cancelExpireTimer();
		// A fresh Timer is needed because a cancelled Timer cannot schedule new tasks.
		ad.setExpireTimer(new Timer());
        // The timeout is armed before show. A show that never reports back fails with
        // ERROR_AD_SHOW_TIME_OUT after checkInterval milliseconds.
        ad.getExpireTimer().schedule(new ShowTimeoutTask(ad), ad.getCheckInterval());
		BannerAdapter2 adapter = this.adapter;
		if (adapter.show(this.activity)) {
			return Unit.INSTANCE;
		}
		// A false return from show reports the failure right away, without waiting for the
		// timeout.
		this.ad.onShowFailed(AdErrorCode.ERROR_AD_SHOW_CALL.getCode(), "ERROR_AD_SHOW_CALL");
		return Unit.INSTANCE;
	}
}
