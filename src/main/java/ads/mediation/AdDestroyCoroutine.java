/*
 * Coroutine body whose only work is to call destroy on the given SecondaryBannerLoader. invoke and
 * create each build a new instance bound to the same loader. The body has no suspension point, so
 * the destroy runs straight through as soon as it is dispatched.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class AdDestroyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {

    public AdDestroyCoroutine(SecondaryBannerLoader secondaryLoader, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.loader = secondaryLoader;
    }

    @Override
    public Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return new AdDestroyCoroutine(this.loader, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new AdDestroyCoroutine(this.loader, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so destroy is not called in that
        // case.
        kotlin.ResultKt.throwOnFailure(obj);
        this.loader.destroy();
        return Unit.INSTANCE;
    }

    public final SecondaryBannerLoader loader;
}
