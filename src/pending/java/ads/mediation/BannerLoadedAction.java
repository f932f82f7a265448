package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that only calls notifyLoaded on the adapter. TradPlusBannerListener launches it
 * after a successful load.
 */
public final class BannerLoadedAction extends x7.i_2 implements Function2<CoroutineScope, w7.b_2<? super Unit>, Object> {
    public final TradPlusBannerAdapter adapter;

    public BannerLoadedAction(TradPlusBannerAdapter adapter, w7.b_2 continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(CoroutineScope scope, w7.b_2<? super Unit> continuation) {
        // Each call makes a new instance bound to the given continuation.
        return new BannerLoadedAction(this.adapter, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final w7.b_2<Unit> create(Object obj, w7.b_2<?> continuation) {
        return (w7.b_2<Unit>) (w7.b_2) new BannerLoadedAction(this.adapter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        s7.o_2.b(obj);
        this.adapter.notifyLoaded();
        return Unit.INSTANCE;
    }
}
