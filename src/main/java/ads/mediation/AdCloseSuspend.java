/*
 * Coroutine body that tells an AdUnit's report callback that the ad has closed. invoke and create
 * each build a fresh copy bound to the same AdUnit and the given continuation. invokeSuspend then
 * runs straight through without suspending, calls onAdClose only when reportInfo is set, and
 * finishes with Unit.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import report.ReportCallback;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdCloseSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdUnit owner;

    public AdCloseSuspend(AdUnit adUnit, Continuation continuation) {
        super(2, continuation);
        owner = adUnit;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new AdCloseSuspend(owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AdCloseSuspend(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failed result, so no close is
        // reported after an error.
        ResultKt.throwOnFailure(obj);
        ReportCallback reportCallback = owner.reportInfo;
        // MediationAd.destroy clears reportInfo, so a close that arrives after destroy reports
        // nothing.
        if (reportCallback != null) {
            reportCallback.onAdClose();
        }
        return Unit.INSTANCE;
    }
}
