/*
 * Coroutine body bound to one AdFactoryBase. invoke and create each build a new instance around
 * the given continuation. invokeSuspend rethrows a failed resume value through throwOnFailure,
 * reads the factory's callback and completes with Unit without suspending.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConfigInitTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final AdFactoryBase factory;

    public ConfigInitTask(AdFactoryBase adFactoryBase, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        // The factory is the only captured state, and every copy made by create shares it.
        this.factory = adFactoryBase;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return new ConfigInitTask(this.factory, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ConfigInitTask(this.factory, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in ends the task here by being rethrown.
        kotlin.ResultKt.throwOnFailure(obj);
        D4.AdRequestCallback adRequestCallback = this.factory.callback;
        return Unit.INSTANCE;
    }
}
