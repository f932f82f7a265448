package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import report.ReportCallback;

/**
 * Coroutine body that submits one event value together with the owning unit's info.
 */
public final class ReportAction extends x7.i_2 implements Function2<CoroutineScope, w7.b_2<? super Unit>, Object> {
    public final WeightedValue event;
    public final AdUnit owner;

    public ReportAction(AdUnit owner, WeightedValue event, w7.b_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object invoke(CoroutineScope scope, w7.b_2<? super Unit> continuation) {
        return new ReportAction(this.owner, this.event, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final w7.b_2<Unit> create(Object obj, w7.b_2<?> continuation) {
        return (w7.b_2<Unit>) (w7.b_2) new ReportAction(this.owner, this.event, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        s7.o_2.b(obj);
        AdUnit unit = this.owner;
        ReportCallback callback = unit.reportInfo;
        // Nothing is sent when the unit has no report callback. The callback and info are read
        // when the coroutine runs, not when it is created.
        if (callback != null) {
            callback.submit(this.event.value, unit.info);
        }
        return Unit.INSTANCE;
    }
}
