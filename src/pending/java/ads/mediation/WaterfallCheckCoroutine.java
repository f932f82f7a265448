package ads.mediation;

import coroutine.Continuation2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambda.SuspendLambda;
import model.AdErrorCode;
import model.OmResult;
import runtime.ResultKt;

/**
 * Coroutine that checks whether the factory's cache holds a valid entry for its key.
 */
public final class WaterfallCheckCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
	
	public final AdFactoryBase owner;

	public WaterfallCheckCoroutine(AdFactoryBase owner, Continuation2 continuation) {
		super(2, continuation);
		this.owner = owner;
	}

	@Override
	public final Object invoke(CoroutineScope scope, Continuation2<? super Unit> continuation) {
		return new WaterfallCheckCoroutine(owner, continuation).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation2<Unit> create(Object omValue, Continuation2<?> completion) {
		return (Continuation2<Unit>) (Continuation2) new WaterfallCheckCoroutine(owner, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed result is rethrown before the cache is read.
		ResultKt.throwOnFailure(result);
		AdFactoryBase factory = owner;
		// A null from getValid counts as having no usable cached ad.
		if (factory.cache.getValid(factory.key) != null) {
			if (owner.callback != null) {
				OmResult reason = OmResult.OM_SUCCESS;
			}
		} else if (owner.callback != null) {
			OmResult reason = OmResult.OM_SUCCESS;
			int code = AdErrorCode.ERROR_LOAD_WATERFALL_NONE.getCode();
		}
		return Unit.INSTANCE;
	}
}
