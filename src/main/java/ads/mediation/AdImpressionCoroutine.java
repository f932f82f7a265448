/*
 * Coroutine that calls notifyLoaded on a TradPlusNativeAdapter. TradPlusNativeListener.onAdLoaded
 * launches it once the bid price and network code have been passed to the adapter. The load notice
 * therefore reaches the adapter on the coroutine's dispatcher, not inside the SDK callback.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class AdImpressionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {

    public AdImpressionCoroutine(TradPlusNativeAdapter nativeAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = nativeAdapter;
    }
    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return new AdImpressionCoroutine(adapter, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new AdImpressionCoroutine(adapter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before notifyLoaded, so the adapter is not told about the
        // load.
        kotlin.ResultKt.throwOnFailure(obj);
        adapter.notifyLoaded();
        return Unit.INSTANCE;
    }
    public final TradPlusNativeAdapter adapter;

}
