/*
 * Stores the suspended state of QuizApiNotificationModel.requestNotificationSingleQuiz between
 * suspensions. invokeSuspend saves the incoming result, flags the label and passes this object
 * back into the method, so the same continuation drives every step after the first suspension.
 */
package com.ixlenia.athome.features.quiz.viewmodel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.quiz.viewmodel.QuizApiNotificationModel", f = "QuizApiNotificationModel.kt", l = {16}, m = "requestNotificationSingleQuiz")
public final class QuizApiNotificationSingleQuizContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    java.lang.Object result;
    final QuizApiNotificationModel model;

    public QuizApiNotificationSingleQuizContinuation(QuizApiNotificationModel model, kotlin.coroutines.Continuation<? super QuizApiNotificationSingleQuizContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.model = model;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        result = $result;
        // Marks a resumption by the Kotlin coroutine convention; the lower bits of label keep the
        // saved step.
        this.label |= 0x80000000;
        return model.requestNotificationSingleQuiz(this);

    }
}
