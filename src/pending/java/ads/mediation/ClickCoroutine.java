package ads.mediation;

import callbacks.ReportCallback;
import coroutine.Continuation2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambda.SuspendLambda;
import runtime.ResultKt;

/**
 * Coroutine body that forwards a click to the unit's report callback. It does nothing when no
 * callback is set.
 */
public final class ClickCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
	
	public final AdUnit unit;

	public ClickCoroutine(AdUnit unit, Continuation2 continuation) {
		super(2, continuation);
		this.unit = unit;
	}

	@Override
	public final Object invoke(CoroutineScope scope, Continuation2<? super Unit> continuation) {
		return new ClickCoroutine(unit, continuation).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation2<Unit> create(Object omValue, Continuation2<?> completion) {
		return (Continuation2<Unit>) (Continuation2) new ClickCoroutine(unit, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed result is rethrown here, before the callback can run.
		ResultKt.throwOnFailure(result);
		ReportCallback reportInfo = unit.reportInfo;
		if (reportInfo != null) {
			reportInfo.onAdClicked();
		}
		return Unit.INSTANCE;
	}
}
