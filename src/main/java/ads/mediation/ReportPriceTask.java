/*
 * Coroutine body that passes one price and the unit's info to the unit's ReportCallback. invoke
 * and create copy the unit and price into a fresh instance around the given continuation, and
 * invokeSuspend runs once without suspending.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportPriceTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final AdUnit adUnit;
    public final double price;

    public ReportPriceTask(AdUnit adUnit, double price, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adUnit = adUnit;
        this.price = price;
    }

    @Override
    public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return new ReportPriceTask(this.adUnit, this.price, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ReportPriceTask(this.adUnit, this.price, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before anything is reported.
        kotlin.ResultKt.throwOnFailure(obj);
        AdUnit adUnit = this.adUnit;
        report.ReportCallback reportCallback = adUnit.reportInfo;
        // reportInfo is read when the task runs, not when it is built; AdFormatRouter.destroy sets
        // it to null, so a task that runs after destroy submits nothing.
        if (reportCallback != null) {
            reportCallback.submit(this.price, adUnit.info);
        }
        return Unit.INSTANCE;
    }
}
