/*
 * Continuation that resumes TrainLocalDBApi.fillDataWithSingDayTrain. It holds five object locals,
 * two int locals, the resume label and the last resumed result.
 */
package com.ixlenia.athome.features.train.repository;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.ixlenia.athome.features.train.repository.TrainLocalDBApi",
   f = "TrainLocalDBApi.kt",
   l = {294, 315},
   m = "fillDataWithSingDayTrain"
)
public final class FillSingDayTrainContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   int label;
   Object result;
   final TrainLocalDBApi this$0;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   Object L$4;
   int I$0;
   int I$1;

   public FillSingDayTrainContinuation(TrainLocalDBApi api, kotlin.coroutines.Continuation<? super FillSingDayTrainContinuation> completion) {
      super((kotlin.coroutines.Continuation)completion);
      this.this$0 = api;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // label's top bit is set first, so a label of 1 becomes -2147483647; the call then passes
      // null as the first argument and this object as the continuation.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fillDataWithSingDayTrain(null, this);
   }
}
