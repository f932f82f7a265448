/*
 * Coroutine continuation for QuizInProgressWithLevelActivity.showAnswerFeedback: each resume
 * stores its result, sets the top bit of label and calls showAnswerFeedback again with this
 * object.
 */
package com.ixlenia.athome.features.quiz.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

// Continuation state of QuizInProgressWithLevelActivity.showAnswerFeedback
@DebugMetadata(
        c = "com.ixlenia.athome.features.quiz.ui.QuizInProgressWithLevelActivity",
        f = "QuizInProgressWithLevelActivity.kt",
        l = {198, 201, 202},
        m = "checkAnswer"
)
public final class CheckAnswerWithLevelContinuation extends ContinuationImpl {
    final QuizInProgressWithLevelActivity activity;
    Object result;
    // label holds the suspension state; DebugMetadata records three source positions for its
    // suspension points.
    int label;

    public CheckAnswerWithLevelContinuation(QuizInProgressWithLevelActivity activity, Continuation<? super CheckAnswerWithLevelContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both flags are passed as false on every resume, and the state carried over travels in
        // this object.
        return activity.showAnswerFeedback(false, false, this);
    }
}
