package com.ixlenia.athome.features.train.ui;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class TrainCenterSaveUserExceptionHandler extends kotlin.coroutines.a_2 implements kotlinx.coroutines.A_2 {

    public final TrainCenterSaveUserActivity activity;

    public TrainCenterSaveUserExceptionHandler(TrainCenterSaveUserActivity activity) {
        kotlinx.coroutines.A_2.a_2 key = kotlinx.coroutines.A_2.a_2.n;
        this.activity = activity;
        super(key);
    }

    @Override // kotlinx.coroutines.A_2
    public final void t(@NotNull Throwable th, @NotNull CoroutineContext coroutineContext) {
        th.printStackTrace();
        activity.setResult(100);
        activity.finish();
    }
}
