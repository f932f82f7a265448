/*
 * Carries the suspended state of
 * QuizApiSingleModel.requestRandomSingleQuizWithTrainResultCardEntry, holding the result and label
 * and tied to the caller's completion. When resumed, invokeSuspend stores the result, flags the
 * label and passes this object back into the method so it continues from the saved step.
 */
package com.ixlenia.athome.features.quiz.viewmodel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel", f = "QuizApiSingleModel.kt", l = {81}, m = "requestRandomSingleQuizWithTrainResultCardEntry")
public final class QuizApiSingleTrainResultCardEntryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    java.lang.Object spilledObject;
    int label;
    java.lang.Object result;
    final QuizApiSingleModel model;

    public QuizApiSingleTrainResultCardEntryContinuation(QuizApiSingleModel model, kotlin.coroutines.Continuation<? super QuizApiSingleTrainResultCardEntryContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.model = model;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        result = $result;
        // Flags a resumption for the re-entered method, following the Kotlin coroutine convention
        // for the sign bit.
        this.label |= 0x80000000;
        return model.requestRandomSingleQuizWithTrainResultCardEntry(this);

    }
}
