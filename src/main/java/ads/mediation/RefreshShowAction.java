package ads.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import report.ReportCallback;

/**
 * Coroutine body launched on the main thread after a banner's later show (an auto-refresh, see
 * AdEventForwarder): the refreshed impression is reported as an exposure to whoever showed the
 * banner.
 */
public final class RefreshShowAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final BannerAdAdapter unit;

    public RefreshShowAction(BannerAdAdapter unit, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.unit = unit;
    }

    @Override
    public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return new RefreshShowAction(this.unit, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RefreshShowAction(this.unit, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ReportCallback report = this.unit.reportInfo;
        if (report != null) {
            report.report();
        }
        return Unit.INSTANCE;
    }
}
