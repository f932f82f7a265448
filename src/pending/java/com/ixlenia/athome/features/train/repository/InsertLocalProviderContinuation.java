/*
 * Continuation for insertDataFromLocalProvider that saves no locals, only the resume label, the
 * resumed result and the owning TrainLocalDBApi.
 */
package com.ixlenia.athome.features.train.repository;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.ixlenia.athome.features.train.repository.TrainLocalDBApi",
   f = "TrainLocalDBApi.kt",
   l = {128, 131},
   m = "insertDataFromLocalProvider"
)
public final class InsertLocalProviderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   int label;
   Object result;
   final TrainLocalDBApi this$0;

   public InsertLocalProviderContinuation(TrainLocalDBApi api, kotlin.coroutines.Continuation<? super InsertLocalProviderContinuation> completion) {
      super((kotlin.coroutines.Continuation)completion);
      this.this$0 = api;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Unlike the other continuations here, this one re-enters through the static
      // TrainLocalDBApi.insertDataFromLocalProvider, passing the owner explicitly along with this
      // continuation.
      return TrainLocalDBApi.insertDataFromLocalProvider(this.this$0, this);
   }
}
