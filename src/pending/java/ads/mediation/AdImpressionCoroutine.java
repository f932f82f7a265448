package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine whose only work is calling notifyLoaded on the captured TradPlus native adapter.
 */
public final class AdImpressionCoroutine extends x7.i_2 implements Function2<kotlinx.coroutines.D_2, w7.b_2<? super Unit>, Object> {

    public AdImpressionCoroutine(TradPlusNativeAdapter nativeAdapter, w7.b_2 continuation) {
        super(2, continuation);
        this.adapter = nativeAdapter;
    }
    @Override
    public final Object invoke(kotlinx.coroutines.D_2 scope, w7.b_2<? super Unit> continuation) {
        // A new instance is built per invocation, so each launch runs with its own continuation.
        return new AdImpressionCoroutine(adapter, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final w7.b_2<Unit> create(Object obj, w7.b_2<?> continuation) {
        return (w7.b_2<Unit>) (w7.b_2) new AdImpressionCoroutine(adapter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        s7.o_2.b(obj);
        adapter.notifyLoaded();
        return Unit.INSTANCE;
    }
    public final TradPlusNativeAdapter adapter;

}
