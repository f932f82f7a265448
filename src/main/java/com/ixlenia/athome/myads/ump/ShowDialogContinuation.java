/*
 * Keeps the suspended state of requestConsent on ConsentManager, which needs only a label and the
 * result delivered on resume.
 */
package com.ixlenia.athome.myads.ump;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.myads.ump.UMPManager", f = "UMPManager.kt", l = {59}, m = "showDialog")
public final class ShowDialogContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final ConsentManager this$0;

    public ShowDialogContinuation(ConsentManager outer, kotlin.coroutines.Continuation<? super ShowDialogContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = outer;
    }

    // Sets label's top bit so requestConsent knows it is resuming and not starting over, then
    // re-enters it with this continuation.
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestConsent(this);
    }
}
