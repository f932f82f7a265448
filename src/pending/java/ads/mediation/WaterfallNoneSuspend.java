package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import common.AdErrorCode;
import common.AdResult;
import coroutines.Continuation2;
import results.ResultKt;
import suspending.SuspendLambda;

/**
 * Coroutine body that checks the owner's callback; it never suspends and always completes with
 * Unit.
 */
public final class WaterfallNoneSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final AdFactoryBase owner;

    public WaterfallNoneSuspend(AdFactoryBase adFactoryBase, Continuation2 continuation) {
        super(2, continuation);
        owner = adFactoryBase;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation2<? super Unit> continuation) {
        // Each invoke builds a fresh instance so every launch has its own continuation.
        return new WaterfallNoneSuspend(owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new WaterfallNoneSuspend(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result delivered on resumption is rethrown before the callback check.
        ResultKt.throwOnFailure(obj);
        if (owner.callback != null) {
            AdResult adResult = AdResult.OM_SUCCESS;
            AdErrorCode.ERROR_LOAD_WATERFALL_NONE.getCode();
        }
        return Unit.INSTANCE;
    }
}
