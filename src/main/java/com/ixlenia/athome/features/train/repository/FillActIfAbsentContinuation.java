/*
 * Saved state for resuming TrainActionDataProvider.fillActionI18n. label and result track the
 * resume point and the resumed value, while the L$ and I$ fields keep object and int locals across
 * a suspension.
 */
package com.ixlenia.athome.features.train.repository;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.ixlenia.athome.features.train.repository.TrainActionDataProvider",
   f = "TrainActionDataProvider.kt",
   l = {186},
   m = "fillActIfAbsent"
)
public final class FillActIfAbsentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   int label;
   Object result;
   final TrainActionDataProvider this$0;
   Object L$0;
   Object L$1;
   Object L$2;
   int I$0;
   int I$1;

   public FillActIfAbsentContinuation(TrainActionDataProvider provider, kotlin.coroutines.Continuation<? super FillActIfAbsentContinuation> completion) {
      super((kotlin.coroutines.Continuation)completion);
      this.this$0 = provider;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // fillActionI18n is re-entered with this continuation as its last argument, after label's
      // top bit has been set; the other arguments are null, false and 0.
      return this.this$0.fillActionI18n(null, null, null, false, null, 0, this);
   }
}
