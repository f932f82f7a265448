package com.ixlenia.athome.features.quiz.viewmodel;

@x7.e_2(c = "com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel", f = "QuizApiSingleModel.kt", l = {53}, m = "requestRandomSingleQuizWithHomeEntry")
public final class QuizApiSingleHomeEntryContinuation extends x7.c_2 {
    java.lang.Object spilledObject;
    int label;
    java.lang.Object result;
    final QuizApiSingleModel model;

    public QuizApiSingleHomeEntryContinuation(QuizApiSingleModel model, w7.b_2<? super QuizApiSingleHomeEntryContinuation> completion) {
        super((w7.b_2) completion);
        this.model = model;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        result = $result;
        // Sets only the top bit of label and keeps the rest, so 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return model.requestRandomSingleQuizWithHomeEntry(this);

    }
}
