/*
 * Holds the suspension state of QuizApiNotificationMediaModel.updateNotificationSingleQuizData,
 * with the result, a label and the caller's completion. Resuming stores the result, flags the
 * label and calls the method again with 0, false and this object as its continuation.
 */
package com.ixlenia.athome.features.quiz.viewmodel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.quiz.viewmodel.QuizApiNotificationMediaModel", f = "QuizApiNotificationMediaModel.kt", l = {39}, m = "updateNotificationSingleQuizData")
public final class QuizApiNotificationMediaUpdateQuizContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    java.lang.Object result;
    final QuizApiNotificationMediaModel model;

    public QuizApiNotificationMediaUpdateQuizContinuation(QuizApiNotificationMediaModel model, kotlin.coroutines.Continuation<? super QuizApiNotificationMediaUpdateQuizContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.model = model;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        result = $result;
        // Setting bit 0x80000000 marks this as a resumption under the Kotlin coroutine convention,
        // leaving the lower label bits unchanged.
        this.label |= 0x80000000;
        return model.updateNotificationSingleQuizData(0, false, this);

    }
}
