/*
 * Continuation that resumes TrainActionDataProvider.buildActionI18nCache. Its fields keep the
 * resume label, the resumed result and the saved object and int locals.
 */
package com.ixlenia.athome.features.train.repository;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.ixlenia.athome.features.train.repository.TrainActionDataProvider",
   f = "TrainActionDataProvider.kt",
   l = {160, 172},
   m = "insertActIfAbsent"
)
public final class InsertActIfAbsentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   int label;
   Object result;
   final TrainActionDataProvider this$0;
   Object L$0;
   Object L$1;
   int I$0;
   int I$1;

   public InsertActIfAbsentContinuation(TrainActionDataProvider provider, kotlin.coroutines.Continuation<? super InsertActIfAbsentContinuation> completion) {
      super((kotlin.coroutines.Continuation)completion);
      this.this$0 = provider;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the top bit of label, for example turning 2 into -2147483646, comes before
      // re-entry with this continuation as the only argument.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.buildActionI18nCache(this);
   }
}
