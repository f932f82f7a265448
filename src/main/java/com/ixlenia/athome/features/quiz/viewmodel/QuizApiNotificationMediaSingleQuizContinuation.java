/*
 * Carries the suspended state of QuizApiNotificationMediaModel.requestNotificationSingleQuiz,
 * holding the latest result and a label and linked to the caller's completion. On resumption,
 * invokeSuspend records the result, flags the label and re-enters the method with 0 and this
 * continuation.
 */
package com.ixlenia.athome.features.quiz.viewmodel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.quiz.viewmodel.QuizApiNotificationMediaModel", f = "QuizApiNotificationMediaModel.kt", l = {25}, m = "requestNotificationSingleQuiz")
public final class QuizApiNotificationMediaSingleQuizContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int spilledInt;
    int label;
    java.lang.Object result;
    final QuizApiNotificationMediaModel model;

    public QuizApiNotificationMediaSingleQuizContinuation(QuizApiNotificationMediaModel model, kotlin.coroutines.Continuation<? super QuizApiNotificationMediaSingleQuizContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.model = model;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        result = $result;
        // The sign bit tells the re-entered method, by Kotlin coroutine convention, that this is a
        // resumption and not a new call.
        this.label |= 0x80000000;
        return model.requestNotificationSingleQuiz(0, this);

    }
}
