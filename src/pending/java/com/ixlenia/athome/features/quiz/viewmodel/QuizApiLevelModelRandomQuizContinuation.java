package com.ixlenia.athome.features.quiz.viewmodel;

@x7.e_2(c = "com.ixlenia.athome.features.quiz.viewmodel.QuizApiLevelModel", f = "QuizApiLevelModel.kt", l = {50}, m = "requestRandomLevelQuiz")
public final class QuizApiLevelModelRandomQuizContinuation extends x7.c_2 {
    int label;
    java.lang.Object result;
    final QuizApiLevelModel model;

    public QuizApiLevelModelRandomQuizContinuation(QuizApiLevelModel model, w7.b_2<? super QuizApiLevelModelRandomQuizContinuation> completion) {
        super((w7.b_2) completion);
        this.model = model;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        result = $result;
        // Sets only the top bit and keeps the low 31, so label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return model.requestRandomLevelQuiz(this);

    }
}
