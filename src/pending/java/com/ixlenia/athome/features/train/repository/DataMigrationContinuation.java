/*
 * Continuation for TrainLocalDBApi.dataMigration that stores its resume label, the resumed result
 * and four saved object locals in L$0 to L$3.
 */
package com.ixlenia.athome.features.train.repository;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.ixlenia.athome.features.train.repository.TrainLocalDBApi",
   f = "TrainLocalDBApi.kt",
   l = {231},
   m = "dataMigration"
)
public final class DataMigrationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   int label;
   Object result;
   final TrainLocalDBApi this$0;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;

   public DataMigrationContinuation(TrainLocalDBApi api, kotlin.coroutines.Continuation<? super DataMigrationContinuation> completion) {
      super((kotlin.coroutines.Continuation)completion);
      this.this$0 = api;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      TrainLocalDBApi api = this.this$0;
      TrainLocalDBApi instance = TrainLocalDBApi.INSTANCE;
      // dataMigration is called on this$0, the instance captured at construction, with this
      // continuation as its only argument, after label's top bit has been set.
      return api.dataMigration(this);
   }
}
