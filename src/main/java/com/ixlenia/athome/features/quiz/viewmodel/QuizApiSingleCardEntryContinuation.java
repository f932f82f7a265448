/*
 * Holds suspension state for QuizApiSingleModel.requestRandomSingleQuizWithCardEntry, linked to
 * the caller's completion. Each resumption stores the result, flags the label and hands this same
 * object back to the method, so its progress lives here and not on the stack.
 */
package com.ixlenia.athome.features.quiz.viewmodel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel", f = "QuizApiSingleModel.kt", l = {67}, m = "requestRandomSingleQuizWithCardEntry")
public final class QuizApiSingleCardEntryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    java.lang.Object spilledObject;
    int label;
    java.lang.Object result;
    final QuizApiSingleModel model;

    public QuizApiSingleCardEntryContinuation(QuizApiSingleModel model, kotlin.coroutines.Continuation<? super QuizApiSingleCardEntryContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.model = model;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        result = $result;
        // Sign bit per the Kotlin coroutine convention, marking this as a resumed call and not a
        // fresh one.
        this.label |= 0x80000000;
        return model.requestRandomSingleQuizWithCardEntry(this);

    }
}
