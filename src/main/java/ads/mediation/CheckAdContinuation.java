/*
 * Coroutine body bound to an ad factory and an ad info. invoke and create each build a fresh
 * instance holding the same two references and the given continuation. When run, the body checks
 * for a failed resume result, then looks at the factory's callback and returns Unit.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import model.AdInfo;

public final class CheckAdContinuation extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {

    public final AdFactoryBase factory;

    public final AdInfo adInfo;

    public CheckAdContinuation(AdFactoryBase adFactoryBase, AdInfo adInfo, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.factory = adFactoryBase;
        this.adInfo = adInfo;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super Unit> continuation2) {
        // Each invocation gets its own instance, so runs never share continuation state.
        return new CheckAdContinuation(this.factory, this.adInfo, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CheckAdContinuation(this.factory, this.adInfo, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure. The body has no suspension points, so it
        // never returns COROUTINE_SUSPENDED.
        ResultKt.throwOnFailure(obj);
        if (this.factory.callback != null) {
            AdState status = AdState.OM_SUCCESS;
        }
        return Unit.INSTANCE;
    }
}
