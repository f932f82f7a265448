package com.ixlenia.athome.features.quiz.viewmodel;

@x7.e_2(c = "com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel", f = "QuizApiSingleModel.kt", l = {39}, m = "requestRandomSingleQuizWithBottomEntry")
public final class QuizApiSingleBottomEntryContinuation extends x7.c_2 {
    java.lang.Object spilledObject;
    int label;
    java.lang.Object result;
    final QuizApiSingleModel model;

    public QuizApiSingleBottomEntryContinuation(QuizApiSingleModel model, w7.b_2<? super QuizApiSingleBottomEntryContinuation> completion) {
        super((w7.b_2) completion);
        this.model = model;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        result = $result;
        // Sets the top bit of label and keeps the low 31, so 0 becomes 0x80000000.
        this.label |= 0x80000000;
        return model.requestRandomSingleQuizWithBottomEntry(this);

    }
}
