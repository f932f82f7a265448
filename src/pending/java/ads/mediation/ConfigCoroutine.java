package ads.mediation;

import D4.AdRequestCallback;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import s7.ResultKt;
import w7.Continuation2;
import x7.SuspendLambda;

/**
 * Bound to an AdFactoryBase. create and invoke copy it, so each launch runs its own instance.
 */
public final class ConfigCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
   public final AdFactoryBase owner;

    public ConfigCoroutine(AdFactoryBase factory, Continuation2 completion) {
        super(2, completion);
        this.owner = factory;
    }

   @Override
   public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
      return (Continuation2<Unit>) (Continuation2) new ConfigCoroutine(owner, completion);
   }

   @Override
   public Object invoke(CoroutineScope scope, Continuation2<? super Unit> completion) {
      return new ConfigCoroutine(owner, completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure carried in result is rethrown before anything else runs.
      ResultKt.throwOnFailure(result);
      AdRequestCallback callback = this.owner.callback;
      return Unit.INSTANCE;
   }
}
