/*
 * Keeps the suspension state of QuizApiLevelModel.requestRandomLevelQuiz: the latest result, a
 * label and the caller's completion. When it is resumed, invokeSuspend stores the result, flags
 * the label and calls the method again with this object, so the method can carry on from its saved
 * state.
 */
package com.ixlenia.athome.features.quiz.viewmodel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.quiz.viewmodel.QuizApiLevelModel", f = "QuizApiLevelModel.kt", l = {50}, m = "requestRandomLevelQuiz")
public final class QuizApiLevelModelRandomQuizContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    java.lang.Object result;
    final QuizApiLevelModel model;

    public QuizApiLevelModelRandomQuizContinuation(QuizApiLevelModel model, kotlin.coroutines.Continuation<? super QuizApiLevelModelRandomQuizContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.model = model;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        result = $result;
        // Sets the sign bit, which the Kotlin coroutine convention uses to mark a resumed call
        // rather than a fresh one.
        this.label |= 0x80000000;
        return model.requestRandomLevelQuiz(this);

    }
}
