package com.ixlenia.athome.features.quiz.viewmodel;

@x7.e_2(c = "com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel", f = "QuizApiSingleModel.kt", l = {67}, m = "requestRandomSingleQuizWithCardEntry")
public final class QuizApiSingleCardEntryContinuation extends x7.c_2 {
    java.lang.Object spilledObject;
    int label;
    java.lang.Object result;
    final QuizApiSingleModel model;

    public QuizApiSingleCardEntryContinuation(QuizApiSingleModel model, w7.b_2<? super QuizApiSingleCardEntryContinuation> completion) {
        super((w7.b_2) completion);
        this.model = model;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        // result is stored before the model is called, so the model reads it from this object.
        result = $result;
        this.label |= 0x80000000;
        return model.requestRandomSingleQuizWithCardEntry(this);

    }
}
