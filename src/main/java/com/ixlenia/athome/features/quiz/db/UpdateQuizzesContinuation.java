/*
 * Holds the suspended state of a call to updateUserAnswers in DefaultImpls. L$0 and L$1 keep saved
 * values, label records where to resume, and result stores the value handed back on resumption.
 */
package com.ixlenia.athome.features.quiz.db;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.quiz.db.QuizAssertionDao$DefaultImpls", f = "QuizDatabase.kt", l = {78}, m = "updateQuizzes")
public final class UpdateQuizzesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public UpdateQuizzesContinuation(kotlin.coroutines.Continuation<? super UpdateQuizzesContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as already running, so the re-entered call reuses
        // it and reads its state from these fields rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return QuizAssertionDao.DefaultImpls.updateUserAnswers(null, null, this);
    }
}
