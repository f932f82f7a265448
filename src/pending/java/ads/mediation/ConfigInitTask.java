package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reads the factory's request callback and then completes with Unit.
 */
public final class ConfigInitTask extends x7.i_2 implements Function2<CoroutineScope, w7.b_2<? super Unit>, Object> {
    public final AdFactoryBase factory;

    public ConfigInitTask(AdFactoryBase adFactoryBase, w7.b_2 continuation) {
        super(2, continuation);
        this.factory = adFactoryBase;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, w7.b_2<? super Unit> continuation) {
        // Builds a new task for the given continuation and runs it at once, so no state carries
        // over between calls.
        return new ConfigInitTask(this.factory, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final w7.b_2<Unit> create(Object obj, w7.b_2<?> continuation) {
        return (w7.b_2<Unit>) (w7.b_2) new ConfigInitTask(this.factory, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        s7.o_2.b(obj);
        AdCallbacks.AdRequestCallback adRequestCallback = this.factory.requestCallback;
        return Unit.INSTANCE;
    }
}
