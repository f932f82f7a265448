package com.ixlenia.athome.myads.mgr;

import org.jetbrains.annotations.NotNull;

@x7.e_2(c = "com.ixlenia.athome.myads.mgr.MySplashAdController", f = "MySplashAdController.kt", l = {133, 160}, m = "loadSplashData")
public final class LoadSplashDataContinuation extends x7.c_2 {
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

    public LoadSplashDataContinuation(SplashAdController outer, w7.b_2<? super LoadSplashDataContinuation> completion) {
        super((w7.b_2) completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runSplashFlow(null, null, null, this);
    }
}
