/*
 * Keeps the suspended state of runSplashFlow on SplashAdController: saved locals, flags and the
 * label that records where to resume.
 */
package com.ixlenia.athome.myads.mgr;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.myads.mgr.MySplashAdController", f = "MySplashAdController.kt", l = {133, 160}, m = "loadSplashData")
public final class LoadSplashDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    boolean Z$0;
    boolean Z$1;
    boolean Z$2;
    int label;
    Object result;
    final SplashAdController this$0;

    public LoadSplashDataContinuation(SplashAdController outer, kotlin.coroutines.Continuation<? super LoadSplashDataContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = outer;
    }

    // Stores the result delivered on resume and sets label's top bit, which tells runSplashFlow
    // this is a resumption and not a fresh call. It then re-enters runSplashFlow with null
    // arguments and this continuation, and the saved fields supply the real state.
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runSplashFlow(null, null, null, this);
    }
}
