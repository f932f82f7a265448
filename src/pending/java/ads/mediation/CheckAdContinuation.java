package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import model.AdInfo;
import adtypes.OmStatus;

/**
 * Coroutine body that inspects the factory's omSession for the given ad info.
 */
public final class CheckAdContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {

    public final AdFactoryBase factory;

    public final AdInfo adInfo;

    public CheckAdContinuation(AdFactoryBase adFactoryBase, AdInfo adInfo, Continuation2 continuation2) {
        super(2, continuation2);
        this.factory = adFactoryBase;
        this.adInfo = adInfo;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> continuation2) {
        return new CheckAdContinuation(this.factory, this.adInfo, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new CheckAdContinuation(this.factory, this.adInfo, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown before the session is checked.
        ResultKt.throwOnFailure(obj);
        // The status is only taken when a session exists.
        if (this.factory.omSession != null) {
            OmStatus status = OmStatus.OM_SUCCESS;
        }
        return Unit.INSTANCE;
    }
}
