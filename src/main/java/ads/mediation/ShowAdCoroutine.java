/*
 * Coroutine that, when run, fires the ad unit's exposure report if one is set. invoke and create
 * rebuild it from the stored unit, index and placement.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import report.ReportCallback;

public final class ShowAdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ((ShowAdCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Function2 bridge: the casts throw if the arguments are not a scope and a continuation.
        return ((ShowAdCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // A new instance keeps the same unit, index and placement and takes only the new
        // continuation.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowAdCoroutine(adUnit, index, placement, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // reportInfo is read when the body runs, not at launch. If the unit was destroyed in
        // between (e.g. BannerAdAdapter.destroy nulls it), nothing is reported.
        ReportCallback iReportExposure = adUnit.reportInfo;
        if (iReportExposure != null) {
            iReportExposure.report();
        }
        return Unit.INSTANCE;
    }

    public ShowAdCoroutine(AdUnit adUnit, int index, String placement, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adUnit = adUnit;
        this.index = index;
        this.placement = placement;
    }

    public final AdUnit adUnit;

    public final int index;

    public final String placement;
}
