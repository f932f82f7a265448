/*
 * Coroutine body bound to an AdFactoryBase that runs without suspending and completes with Unit.
 * invoke and create each build a new copy around the same factory and the given continuation.
 * invokeSuspend acts only when the factory's callback is set.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.AdErrorCode;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WaterfallNoneSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdFactoryBase owner;

    public WaterfallNoneSuspend(AdFactoryBase adFactoryBase, Continuation continuation) {
        super(2, continuation);
        owner = adFactoryBase;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // invoke creates a fresh copy rather than reusing this one, so each run has its own
        // continuation.
        return new WaterfallNoneSuspend(owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WaterfallNoneSuspend(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the callback is checked.
        ResultKt.throwOnFailure(obj);
        if (owner.callback != null) {
            AdState adResult = AdState.OM_SUCCESS;
            AdErrorCode.ERROR_LOAD_WATERFALL_NONE.getCode();
        }
        return Unit.INSTANCE;
    }
}
