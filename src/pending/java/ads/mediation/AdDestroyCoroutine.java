package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine whose only work is destroying the captured SecondaryBannerLoader. It has no suspension
 * point.
 */
public final class AdDestroyCoroutine extends x7.i_2 implements Function2<kotlinx.coroutines.D_2, w7.b_2<? super Unit>, Object> {

    public AdDestroyCoroutine(SecondaryBannerLoader secondaryLoader, w7.b_2 continuation) {
        super(2, continuation);
        this.loader = secondaryLoader;
    }

    @Override
    public Object invoke(kotlinx.coroutines.D_2 scope, w7.b_2<? super Unit> continuation) {
        // A fresh instance is built for each invocation, so every launch gets its own
        // continuation.
        return new AdDestroyCoroutine(this.loader, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public w7.b_2<Unit> create(Object obj, w7.b_2<?> continuation) {
        return (w7.b_2<Unit>) (w7.b_2) new AdDestroyCoroutine(this.loader, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        s7.o_2.b(obj);
        this.loader.destroy();
        return Unit.INSTANCE;
    }

    public final SecondaryBannerLoader loader;
}
