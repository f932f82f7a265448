/*
 * Coroutine body that calls notifyLoaded on an InterstitialAd2 when it runs. invoke and create
 * build a new instance carrying the same ad and the given continuation, and invoke runs that
 * copy's body at once.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class RefreshContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final InterstitialAd2 ad;

    public RefreshContinuation(InterstitialAd2 interstitialAd2, Continuation continuation2) {
        super(2, continuation2);
        this.ad = interstitialAd2;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return new RefreshContinuation(this.ad, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new RefreshContinuation(this.ad, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so notifyLoaded is skipped in that case.
        ResultKt.throwOnFailure(obj);
        // Runs on the dispatcher the coroutine was launched with. It does not suspend and always
        // returns Unit.
        this.ad.notifyLoaded();
        return Unit.INSTANCE;
    }
}
