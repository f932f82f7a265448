package com.ixlenia.athome.features.quiz.viewmodel;

@x7.e_2(c = "com.ixlenia.athome.features.quiz.viewmodel.QuizApiNotificationMediaModel", f = "QuizApiNotificationMediaModel.kt", l = {39}, m = "updateNotificationSingleQuizData")
public final class QuizApiNotificationMediaUpdateQuizContinuation extends x7.c_2 {
    int label;
    java.lang.Object result;
    final QuizApiNotificationMediaModel model;

    public QuizApiNotificationMediaUpdateQuizContinuation(QuizApiNotificationMediaModel model, w7.b_2<? super QuizApiNotificationMediaUpdateQuizContinuation> completion) {
        super((w7.b_2) completion);
        this.model = model;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        result = $result;
        this.label |= 0x80000000;
        // Passes 0 and false on every call from here, whatever values the model first received.
        return model.updateNotificationSingleQuizData(0, false, this);

    }
}
