/*
 * Coroutine body bound to an AdUnit and an attempt number. When run, it rethrows a failed resume,
 * reads the unit's reportInfo and completes with Unit without suspending. create and invoke copy
 * both the unit and the attempt into the new instance, so every start sees the same values.
 */
package ads.mediation;

import report.ReportCallback;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PreloadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final AdUnit adUnit;
   public final int attempt;

   public PreloadCoroutine(AdUnit adUnit, int attempt, Continuation completion) {
      super(2, completion);
      this.adUnit = adUnit;
      this.attempt = attempt;
   }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
          return (Continuation<Unit>) (Continuation) new PreloadCoroutine(adUnit, attempt, completion);
      }

      @Override
      public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
          return new PreloadCoroutine(adUnit, attempt, completion).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
          final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          ReportCallback reportInfo = this.adUnit.reportInfo;
          return Unit.INSTANCE;
      }
}
