package ads.mediation;

import coroutine.Continuation2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambda.SuspendLambda;
import runtime.ResultKt;

/**
 * Coroutine body that calls onLoaded on the captured splash. The listener sets its keys before
 * launching it.
 */
public final class SplashLoadedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
	
	public final SplashAd splash;

	public SplashLoadedCoroutine(SplashAd splash, Continuation2 continuation) {
		super(2, continuation);
		this.splash = splash;
	}

	@Override
	public final Object invoke(CoroutineScope scope, Continuation2<? super Unit> continuation) {
		return new SplashLoadedCoroutine(this.splash, continuation).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
		return (Continuation2<Unit>) (Continuation2) new SplashLoadedCoroutine(this.splash, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed result is rethrown, and onLoaded is skipped.
		ResultKt.throwOnFailure(result);
		SplashAd splash = this.splash;
		splash.onLoaded();
		return Unit.INSTANCE;
	}
}
