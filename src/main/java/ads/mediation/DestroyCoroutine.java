/*
 * Coroutine body that destroys an AdFormatRouter. When launched, it rethrows any failure it was
 * resumed with; otherwise it calls the router's destroy on whichever dispatcher runs it and
 * completes with Unit. create and invoke each build a new copy tied to the same router.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DestroyCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final AdFormatRouter owner;

    public DestroyCoroutine(AdFormatRouter router, Continuation completion) {
        super(2, completion);
        this.owner = router;
    }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new DestroyCoroutine(owner, completion);
   }

   @Override
   public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return new DestroyCoroutine(owner, completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Runs only after the failure check, so a failed resume never reaches destroy.
      this.owner.destroy();
      return Unit.INSTANCE;
   }
}
