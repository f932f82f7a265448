package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reports one price for an ad unit on a coroutine. The price is fixed when the task is built.
 */
public final class ReportPriceTask extends x7.i_2 implements Function2<CoroutineScope, w7.b_2<? super Unit>, Object> {
    public final AdUnit adUnit;
    public final double price;

    public ReportPriceTask(AdUnit adUnit, double price, w7.b_2 continuation) {
        super(2, continuation);
        this.adUnit = adUnit;
        this.price = price;
    }

    @Override
    public final Object invoke(CoroutineScope scope, w7.b_2<? super Unit> continuation) {
        return new ReportPriceTask(this.adUnit, this.price, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final w7.b_2<Unit> create(Object obj, w7.b_2<?> continuation) {
        return (w7.b_2<Unit>) (w7.b_2) new ReportPriceTask(this.adUnit, this.price, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        s7.o_2.b(obj);
        AdUnit adUnit = this.adUnit;
        // reportInfo is read once into a local. AdFormatRouter.destroy sets it to null, so a task
        // that runs after destroy reports nothing.
        AdCallbacks.ReportCallback reportCallback = adUnit.reportInfo;
        if (reportCallback != null) {
            reportCallback.reportPrice(this.price, adUnit.info);
        }
        return Unit.INSTANCE;
    }
}
