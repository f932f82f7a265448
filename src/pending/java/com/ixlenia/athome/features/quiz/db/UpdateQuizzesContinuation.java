package com.ixlenia.athome.features.quiz.db;

import org.jetbrains.annotations.NotNull;

@x7.e_2(c = "com.ixlenia.athome.features.quiz.db.QuizAssertionDao$DefaultImpls", f = "QuizDatabase.kt", l = {78}, m = "updateQuizzes")
public final class UpdateQuizzesContinuation extends x7.c_2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public UpdateQuizzesContinuation(w7.b_2<? super UpdateQuizzesContinuation> continuation) {
        super((w7.b_2) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // The sign bit on label marks this as a resumed call, so updateQuizzes continues from its
        // saved state rather than starting fresh.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return QuizAssertionDao.DaoTransactionHelper.updateQuizzes(null, null, this);
    }
}
