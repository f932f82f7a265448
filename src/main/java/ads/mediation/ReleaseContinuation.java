/*
 * Coroutine body that completes an ad unit's report callback when it runs. invoke and create copy
 * the unit into a new instance bound to the given continuation, and invoke runs that copy's body
 * directly.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import report.ReportCallback;

public final class ReleaseContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final AdUnit unit;

    public ReleaseContinuation(AdUnit adUnit, Continuation continuation2) {
        super(2, continuation2);
        this.unit = adUnit;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return new ReleaseContinuation(this.unit, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ReleaseContinuation(this.unit, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the callback is touched.
        ResultKt.throwOnFailure(obj);
        // reportInfo is read when the body runs, not when the coroutine is created. A unit
        // destroyed in between has reportInfo set to null by its destroy, so onComplete is
        // skipped.
        ReportCallback reportCallback = this.unit.reportInfo;
        if (reportCallback != null) {
            reportCallback.onComplete();
        }
        return Unit.INSTANCE;
    }
}
