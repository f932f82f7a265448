/*
 * A single-step coroutine body that forwards an ad click to the unit's report callback. invoke
 * builds a fresh instance bound to the same unit and runs its body at once, while create gives the
 * launcher a new continuation. The body never suspends, so it always finishes with Unit.
 */
package ads.mediation;

import report.ReportCallback;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ClickCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	
	public final AdUnit unit;

	public ClickCoroutine(AdUnit unit, Continuation continuation) {
		super(2, continuation);
		this.unit = unit;
	}

	@Override
	public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
		return new ClickCoroutine(unit, continuation).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation<Unit> create(Object omValue, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new ClickCoroutine(unit, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the coroutine was resumed with a failure, so a failed start never reaches
		// the click report.
		ResultKt.throwOnFailure(result);
		ReportCallback reportInfo = unit.reportInfo;
		// A unit without a report callback drops the click with no error.
		if (reportInfo != null) {
			reportInfo.onAdClicked();
		}
		return Unit.INSTANCE;
	}
}
