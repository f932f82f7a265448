/*
 * A coroutine body that hands the value of one WeightedValue, together with the owning AdUnit's
 * info, to the unit's ReportCallback.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import report.ReportCallback;

public final class ReportAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final WeightedValue event;
    public final AdUnit owner;

    public ReportAction(AdUnit owner, WeightedValue event, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Runs a new copy bound to the given continuation; the scope is not used.
        return new ReportAction(this.owner, this.event, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ReportAction(this.owner, this.event, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AdUnit unit = this.owner;
        // reportInfo is read when the coroutine runs, not when it is created, so a callback set or
        // cleared in between decides the outcome.
        ReportCallback callback = unit.reportInfo;
        // With no callback the event is dropped silently.
        if (callback != null) {
            callback.submit(this.event.value, unit.info);
        }
        return Unit.INSTANCE;
    }
}
