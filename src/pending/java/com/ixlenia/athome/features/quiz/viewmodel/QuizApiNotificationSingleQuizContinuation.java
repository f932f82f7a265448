package com.ixlenia.athome.features.quiz.viewmodel;

@x7.e_2(c = "com.ixlenia.athome.features.quiz.viewmodel.QuizApiNotificationModel", f = "QuizApiNotificationModel.kt", l = {16}, m = "requestNotificationSingleQuiz")
public final class QuizApiNotificationSingleQuizContinuation extends x7.c_2 {
    int label;
    java.lang.Object result;
    final QuizApiNotificationModel model;

    public QuizApiNotificationSingleQuizContinuation(QuizApiNotificationModel model, w7.b_2<? super QuizApiNotificationSingleQuizContinuation> completion) {
        super((w7.b_2) completion);
        this.model = model;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        result = $result;
        // Sets only the top bit of label and keeps the low 31, so 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return model.requestNotificationSingleQuiz(this);

    }
}
