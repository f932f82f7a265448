/*
 * Holds the state of a suspended buildProfileItems call on MeProfileActivity. I$0 and L$0 to L$6
 * keep values that must outlive each suspension, and label records the step to return to. The
 * DebugMetadata annotation maps the resume points for stack traces and debuggers.
 */
package com.ixlenia.athome.features.setting.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.ixlenia.athome.features.setting.ui.MeProfileActivity",
   f = "MeProfileActivity.kt",
   l = {156, 163, 165, 171, 177, 183},
   m = "setProfileData"
)
public final class SetProfileDataContinuation extends ContinuationImpl {
   int I$0;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   Object L$4;
   Object L$5;
   Object L$6;
   int label;
   Object result;
   final MeProfileActivity this$0;

   public SetProfileDataContinuation(MeProfileActivity activity, Continuation<? super SetProfileDataContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = activity;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // The sign bit on label lets buildProfileItems tell a resume from a fresh call. It then
      // continues from the saved step using the stored result.
      this.label = this.label | -2147483648;
      return this.this$0.buildProfileItems(this);
   }
}
