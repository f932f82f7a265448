/*
 * Coroutine continuation for QuizInProgressWithSingleActivity.openResult: each resume stores its
 * result, sets the top bit of label and calls openResult again with this object.
 */
package com.ixlenia.athome.features.quiz.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

// Continuation state of QuizInProgressWithSingleActivity.openResult
@DebugMetadata(
        c = "com.ixlenia.athome.features.quiz.ui.QuizInProgressWithSingleActivity",
        f = "QuizInProgressWithSingleActivity.kt",
        l = 109,
        m = "check"
)
public final class CheckSingleContinuation extends ContinuationImpl {
    final QuizInProgressWithSingleActivity activity;
    Object result;
    /**
     * savedObject is not written in this class; only code holding this object sets or reads it.
     */
    Object savedObject;
    /**
     * DebugMetadata lists a single suspension point for this label.
     */
    int label;

    public CheckSingleContinuation(QuizInProgressWithSingleActivity activity, Continuation<? super CheckSingleContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return activity.openResult(this);
    }
}
