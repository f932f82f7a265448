/*
 * A single-step coroutine body that looks in its owner factory's cache for a valid entry under the
 * factory's key, then branches on the result. invoke builds a fresh instance for the same owner
 * and runs it at once, while create serves the coroutine launcher. The body never suspends and
 * returns Unit.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import model.AdErrorCode;

import kotlin.ResultKt;

public final class WaterfallCheckCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	
	/**
	 * The factory whose cache, key and callback the check reads.
	 */
	public final AdFactoryBase owner;

	public WaterfallCheckCoroutine(AdFactoryBase owner, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
	}

	@Override
	public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
		return new WaterfallCheckCoroutine(owner, continuation).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation<Unit> create(Object omValue, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new WaterfallCheckCoroutine(owner, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume rethrows here, before the cache is read.
		ResultKt.throwOnFailure(result);
		AdFactoryBase factory = owner;
		// A non-null result from getValid counts as a valid cached ad for the key.
		if (factory.cache.getValid(factory.key) != null) {
			if (owner.callback != null) {
				AdState reason = AdState.OM_SUCCESS;
			}
		} else if (owner.callback != null) {
			AdState reason = AdState.OM_SUCCESS;
			int code = AdErrorCode.ERROR_LOAD_WATERFALL_NONE.getCode();
		}
		return Unit.INSTANCE;
	}
}
