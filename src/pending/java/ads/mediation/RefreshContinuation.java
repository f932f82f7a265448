package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Coroutine body that marks the interstitial as loaded. It never suspends, so one invokeSuspend
 * call runs it to completion.
 */
public final class RefreshContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {

    public final InterstitialAd2 ad;

    public RefreshContinuation(InterstitialAd2 interstitialAd2, Continuation2 continuation2) {
        super(2, continuation2);
        this.ad = interstitialAd2;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> continuation2) {
        return new RefreshContinuation(this.ad, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new RefreshContinuation(this.ad, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown before the ad is touched.
        ResultKt.throwOnFailure(obj);
        this.ad.notifyLoaded();
        return Unit.INSTANCE;
    }
}
