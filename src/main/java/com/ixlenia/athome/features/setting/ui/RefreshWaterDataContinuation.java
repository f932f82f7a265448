/*
 * Holds the state of a suspended updateTicker call on MyHistoryActivity. L$0, L$1 and Z$0 carry
 * values across the suspension, and label records which step to resume at.
 */
package com.ixlenia.athome.features.setting.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.ixlenia.athome.features.setting.ui.MyHistoryActivity",
   f = "MyHistoryActivity.kt",
   l = {96},
   m = "refreshWaterData"
)
public final class RefreshWaterDataContinuation extends ContinuationImpl {
   Object L$0;
   Object L$1;
   boolean Z$0;
   int label;
   Object result;
   final MyHistoryActivity this$0;

   public RefreshWaterDataContinuation(MyHistoryActivity activity, Continuation<? super RefreshWaterDataContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = activity;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // Setting the sign bit of label tells the resumed method to reuse this continuation and its
      // saved step, not to build a new one.
      this.label = this.label | -2147483648;
      MyHistoryActivity activity = this.this$0;
      // The false argument is a fixed constant here. The method picks up its earlier state from
      // this object, not from the arguments.
      return activity.updateTicker(false, this);
   }
}
