/*
 * Coroutine body that calls SplashPreloader.onShown once for owner and completes; it has no
 * suspension point, so it finishes within a single invokeSuspend.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.OutcomeChecks;

public final class SplashShowJob extends SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Unit>, Object> {

    public final AdFactoryBase owner;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SplashShowJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope d, Continuation<? super Unit> continuation) {
        // invoke builds a fresh job for the same owner on every call rather than reusing this
        // instance, and starts it with Unit.
        return new SplashShowJob(this.owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before onShown runs.
        OutcomeChecks.throwOnFailure(obj);
        SplashPreloader.onShown(this.owner);
        return Unit.INSTANCE;
    }

    public SplashShowJob(AdFactoryBase adOwner, Continuation continuation) {
        super(2, continuation);
        this.owner = adOwner;
    }
}
