/*
 * Coroutine body that checks the resumed result for failure, then calls notifyLoaded on its
 * TradPlusRewardedAdapter and completes with Unit. create and invoke build a new instance tied to
 * the same adapter for each start, so the notification runs on whatever dispatcher launched it.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final TradPlusRewardedAdapter owner;

   public RefreshCoroutine(TradPlusRewardedAdapter rewarded, Continuation completion) {
      super(2, completion);
      this.owner = rewarded;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new RefreshCoroutine(owner, completion);
   }

   @Override
   public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return new RefreshCoroutine(owner, completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Reached only when throwOnFailure did not throw.
      this.owner.notifyLoaded();
      return Unit.INSTANCE;
   }
}
