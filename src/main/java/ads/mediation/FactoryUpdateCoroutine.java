/*
 * A single-step coroutine body that marks its factory as available again. invoke builds a fresh
 * instance for the same factory and runs the body at once; create serves the coroutine launcher.
 * The body never suspends and always ends with Unit.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class FactoryUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	
	public final AdFactoryBase factory;

	public FactoryUpdateCoroutine(AdFactoryBase factory, Continuation continuation) {
		super(2, continuation);
		this.factory = factory;
	}

	@Override
	public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
		return new FactoryUpdateCoroutine(this.factory, continuation).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new FactoryUpdateCoroutine(this.factory, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume rethrows here, so the factory is not marked available.
		ResultKt.throwOnFailure(result);
		AdFactoryBase factory = this.factory;
		// Sets the factory's availability flag to true on the thread running the coroutine.
		factory.setAvailable(true);
		return Unit.INSTANCE;
	}
}
