/*
 * Holds the state of a suspended fetchSettingOptions call on SettingOptionsRepository, so the call
 * can resume once its awaited result is ready. It keeps only label and result, because no other
 * values need to outlive the suspension.
 */
package com.ixlenia.athome.features.setting.vm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.ixlenia.athome.features.setting.vm.BlogListViewModel",
   f = "BlogListViewModel.kt",
   l = {15},
   m = "realGet"
)
public final class BlogListRealGetContinuation extends ContinuationImpl {
   int label;
   Object result;
   final SettingOptionsRepository this$0;

   public BlogListRealGetContinuation(SettingOptionsRepository viewModel, Continuation<? super BlogListRealGetContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // Setting the sign bit of label marks a resume. fetchSettingOptions then reuses this object
      // and continues from the saved step with the stored result.
      this.label = this.label | -2147483648;
      return this.this$0.fetchSettingOptions(this);
   }
}
