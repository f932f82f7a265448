/*
 * Coroutine body bound to an AdFactoryBase. When run, it checks the resumed result for failure,
 * reads the factory's callback and completes with Unit without suspending. create and invoke each
 * make a fresh copy tied to the same factory, because every start needs its own instance.
 */
package ads.mediation;

import D4.AdRequestCallback;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConfigCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final AdFactoryBase owner;

    public ConfigCoroutine(AdFactoryBase factory, Continuation completion) {
        super(2, completion);
        this.owner = factory;
    }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ConfigCoroutine(owner, completion);
   }

   @Override
   public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return new ConfigCoroutine(owner, completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the exception if the coroutine was resumed with a failed Result.
      ResultKt.throwOnFailure(result);
      AdRequestCallback callback = this.owner.callback;
      return Unit.INSTANCE;
   }
}
