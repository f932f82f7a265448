/*
 * Tracks the suspension state of QuizApiSingleModel.requestRandomSingleQuizWithBottomEntry,
 * holding its latest result and label along with the caller's completion. When resumed,
 * invokeSuspend saves the result, flags the label and re-enters the method with this object so it
 * continues from its saved step.
 */
package com.ixlenia.athome.features.quiz.viewmodel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel", f = "QuizApiSingleModel.kt", l = {39}, m = "requestRandomSingleQuizWithBottomEntry")
public final class QuizApiSingleBottomEntryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    java.lang.Object spilledObject;
    int label;
    java.lang.Object result;
    final QuizApiSingleModel model;

    public QuizApiSingleBottomEntryContinuation(QuizApiSingleModel model, kotlin.coroutines.Continuation<? super QuizApiSingleBottomEntryContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.model = model;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        result = $result;
        // The sign bit marks a resumed call under the Kotlin coroutine convention.
        this.label |= 0x80000000;
        return model.requestRandomSingleQuizWithBottomEntry(this);

    }
}
