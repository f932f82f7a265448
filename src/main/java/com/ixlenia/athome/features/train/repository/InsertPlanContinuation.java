/*
 * Continuation that resumes the plan insert. invokeSuspend records the result, sets label's top
 * bit and calls InsertSingleTrainPlanContinuationKt.insertSingleTrainPlan with the owning
 * TrainLocalDBApi and this object.
 */
package com.ixlenia.athome.features.train.repository;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.ixlenia.athome.features.train.repository.TrainLocalDBApi",
   f = "TrainLocalDBApi.kt",
   l = {146, 154},
   m = "insertPlan"
)
public final class InsertPlanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   int label;
   Object result;
   final TrainLocalDBApi this$0;
   // L$0 and L$1 keep two object locals alive while the insert is suspended.
   Object L$0;
   Object L$1;

   public InsertPlanContinuation(TrainLocalDBApi api, kotlin.coroutines.Continuation<? super InsertPlanContinuation> completion) {
      super((kotlin.coroutines.Continuation)completion);
      this.this$0 = api;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return InsertSingleTrainPlanContinuationKt.insertSingleTrainPlan(this.this$0, null, this);
   }
}
