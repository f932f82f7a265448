package com.ixlenia.athome.features.train.repository;

import org.jetbrains.annotations.NotNull;

/**
 * Saved state for TrainLocalDBApi.insertDataFromLocalProvider. It keeps no locals, only the label
 * and the resumed result.
 */
@x7.e_2(
   c = "com.ixlenia.athome.features.train.repository.TrainLocalDBApi",
   f = "TrainLocalDBApi.kt",
   l = {128, 131},
   m = "insertDataFromLocalProvider"
)
public final class InsertLocalProviderContinuation extends x7.c_2 {
   int label;
   Object result;
   final TrainLocalDBApi this$0;

   public InsertLocalProviderContinuation(TrainLocalDBApi api, w7.b_2<? super InsertLocalProviderContinuation> completion) {
      super((w7.b_2)completion);
      this.this$0 = api;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit flags a resume before re-entering through the static entry with the API
      // instance.
      this.label |= Integer.MIN_VALUE;
      return TrainLocalDBApi.insertDataFromLocalProvider(this.this$0, this);
   }
}
