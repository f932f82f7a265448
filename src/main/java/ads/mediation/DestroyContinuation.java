/*
 * Coroutine body that destroys a MediationAd when it runs. invoke and create copy the ad reference
 * into a new instance bound to the given continuation, and invoke runs that copy's body at once.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class DestroyContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MediationAd ad;

    public DestroyContinuation(MediationAd mediationAd, Continuation continuation2) {
        super(2, continuation2);
        this.ad = mediationAd;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return new DestroyContinuation(this.ad, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new DestroyContinuation(this.ad, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so destroy is skipped in that case.
        ResultKt.throwOnFailure(obj);
        // Runs on whichever dispatcher launched the coroutine. The body never suspends and always
        // returns Unit.
        this.ad.destroy();
        return Unit.INSTANCE;
    }
}
