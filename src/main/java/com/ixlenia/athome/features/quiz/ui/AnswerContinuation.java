/*
 * Coroutine continuation for QuizInProgressWithLevelActivity.advanceQuiz: each resume stores its
 * result, sets the top bit of label and calls advanceQuiz again with this object.
 */
package com.ixlenia.athome.features.quiz.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

// Continuation state of QuizInProgressWithLevelActivity.advanceQuiz
@DebugMetadata(
        c = "com.ixlenia.athome.features.quiz.ui.QuizInProgressWithLevelActivity",
        f = "QuizInProgressWithLevelActivity.kt",
        l = {127, 128},
        m = "answer"
)
public final class AnswerContinuation extends ContinuationImpl {
    final QuizInProgressWithLevelActivity activity;
    // Neither answer nor correct is set in this class, so their values come only from code that
    // holds this object.
    Object answer;
    boolean correct;
    Object result;
    int label;

    public AnswerContinuation(QuizInProgressWithLevelActivity activity, Continuation<? super AnswerContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Each resume passes the held activity twice and a fixed false.
        return activity.advanceQuiz(activity, false, this);
    }
}
