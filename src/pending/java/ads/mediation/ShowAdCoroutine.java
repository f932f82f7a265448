package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import report.ReportCallback;

/**
 * Coroutine that sends an ad unit's exposure report. Index and placement are captured, but they
 * are only passed on to new instances.
 */
public final class ShowAdCoroutine extends x7.i_2 implements Function2 {
    public final Object invoke(kotlinx.coroutines.D_2 scope, w7.b_2<? super Unit> continuation) {
        return ((ShowAdCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ShowAdCoroutine) (Object) create((kotlinx.coroutines.D_2) obj, (w7.b_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final w7.b_2<Unit> create(Object obj, w7.b_2<?> continuation) {
        return (w7.b_2<Unit>) (w7.b_2) new ShowAdCoroutine(adUnit, index, placement, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        s7.o_2.b(obj);
        ReportCallback iReportExposure = adUnit.reportInfo;
        // destroy() clears reportInfo, so a destroyed unit sends no report.
        if (iReportExposure != null) {
            iReportExposure.report();
        }
        return Unit.INSTANCE;
    }

    public ShowAdCoroutine(AdUnit adUnit, int index, String placement, w7.b_2 continuation) {
        super(2, continuation);
        this.adUnit = adUnit;
        this.index = index;
        this.placement = placement;
    }

    public final AdUnit adUnit;

    public final int index;

    public final String placement;
}
