package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import s7.ResultKt;
import w7.Continuation2;
import x7.SuspendLambda;

/**
 * Runs owner.refresh once when launched and completes with Unit on its first step without
 * suspending.
 */
public final class RefreshCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
   public final TradPlusRewardedAdapter owner;

   public RefreshCoroutine(TradPlusRewardedAdapter rewarded, Continuation2 completion) {
      super(2, completion);
      this.owner = rewarded;
   }

   @Override
   public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
      return (Continuation2<Unit>) (Continuation2) new RefreshCoroutine(owner, completion);
   }

   @Override
   public Object invoke(CoroutineScope scope, Continuation2<? super Unit> completion) {
      return new RefreshCoroutine(owner, completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure carried in result is rethrown, so refresh is skipped.
      ResultKt.throwOnFailure(result);
      this.owner.refresh();
      return Unit.INSTANCE;
   }
}
