/*
 * Saves the suspended state of QuizApiSingleModel.requestRandomSingleQuizWithHomeEntry: the latest
 * result, a label and the caller's completion. invokeSuspend records the result, flags the label
 * and calls the method again with this continuation, so it resumes at the saved point.
 */
package com.ixlenia.athome.features.quiz.viewmodel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel", f = "QuizApiSingleModel.kt", l = {53}, m = "requestRandomSingleQuizWithHomeEntry")
public final class QuizApiSingleHomeEntryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    java.lang.Object spilledObject;
    int label;
    java.lang.Object result;
    final QuizApiSingleModel model;

    public QuizApiSingleHomeEntryContinuation(QuizApiSingleModel model, kotlin.coroutines.Continuation<? super QuizApiSingleHomeEntryContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.model = model;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        result = $result;
        // By the Kotlin coroutine convention, the sign bit distinguishes a resumption from a new
        // invocation.
        this.label |= 0x80000000;
        return model.requestRandomSingleQuizWithHomeEntry(this);

    }
}
