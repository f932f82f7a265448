/*
 * Holds the suspended state of TrainLocalDBApi.deletePlan between suspensions: label tracks where
 * to resume, result receives the resumed value, and L$0 and L$1 keep saved locals.
 */
package com.ixlenia.athome.features.train.repository;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.ixlenia.athome.features.train.repository.TrainLocalDBApi",
   f = "TrainLocalDBApi.kt",
   l = {136, 137},
   m = "deletePlan"
)
public final class DeletePlanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   int label;
   Object result;
   final TrainLocalDBApi this$0;
   Object L$0;
   Object L$1;

   public DeletePlanContinuation(TrainLocalDBApi api, kotlin.coroutines.Continuation<? super DeletePlanContinuation> completion) {
      super((kotlin.coroutines.Continuation)completion);
      this.this$0 = api;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets the top bit of label before deletePlan is re-entered with
      // this object; for example, a label of 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.deletePlan(null, this);
   }
}
