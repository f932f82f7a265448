/*
 * Holds the state of a suspended refreshStats call on MyHistoryActivity so that the call can go on
 * once its awaited result arrives. invokeSuspend is the resume point and passes this object back
 * in.
 */
package com.ixlenia.athome.features.setting.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.ixlenia.athome.features.setting.ui.MyHistoryActivity",
   f = "MyHistoryActivity.kt",
   l = {101},
   m = "refreshTrainData"
)
public final class RefreshTrainDataContinuation extends ContinuationImpl {
   Object L$0;
   int label;
   Object result;
   final MyHistoryActivity this$0;

   public RefreshTrainDataContinuation(MyHistoryActivity activity, Continuation<? super RefreshTrainDataContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = activity;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // OR-ing with -2147483648 (Integer.MIN_VALUE) sets the sign bit of label. This lets
      // refreshStats see that it is being re-entered with this continuation and carry on from the
      // saved step instead of starting fresh.
      this.label = this.label | -2147483648;
      return this.this$0.refreshStats(this);
   }
}
