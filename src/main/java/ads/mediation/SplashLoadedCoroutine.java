/*
 * A single-step coroutine body that reports a loaded splash ad. invoke builds a fresh instance for
 * the same splash and runs it at once, and create serves the coroutine launcher. The body never
 * suspends, and its load notice goes out on whatever dispatcher runs the coroutine.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SplashLoadedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	
	public final SplashAd splash;

	public SplashLoadedCoroutine(SplashAd splash, Continuation continuation) {
		super(2, continuation);
		this.splash = splash;
	}

	@Override
	public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
		return new SplashLoadedCoroutine(this.splash, continuation).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new SplashLoadedCoroutine(this.splash, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume rethrows here, so no load notice is sent.
		ResultKt.throwOnFailure(result);
		SplashAd splash = this.splash;
		// Runs after the launcher's caller has already returned, so the load notice comes later
		// and on another thread.
		splash.notifyLoaded();
		return Unit.INSTANCE;
	}
}
