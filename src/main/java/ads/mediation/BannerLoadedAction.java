/*
 * A coroutine body that only calls notifyLoaded on a TradPlusBannerAdapter, so the load notice is
 * delivered from a coroutine rather than inside the TradPlus callback. TradPlusBannerListener
 * launches it with an empty context, and in kotlinx.coroutines that means Dispatchers.Default runs
 * it.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BannerLoadedAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final TradPlusBannerAdapter adapter;

    public BannerLoadedAction(TradPlusBannerAdapter adapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Runs a new copy bound to the given continuation and ignores the scope.
        return new BannerLoadedAction(this.adapter, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new BannerLoadedAction(this.adapter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before notifyLoaded is reached.
        kotlin.ResultKt.throwOnFailure(obj);
        this.adapter.notifyLoaded();
        return Unit.INSTANCE;
    }
}
