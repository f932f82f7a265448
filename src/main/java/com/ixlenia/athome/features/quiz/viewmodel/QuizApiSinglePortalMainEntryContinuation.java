/*
 * Keeps the suspension state of QuizApiSingleModel.requestRandomSingleQuizWithPortalMainEntry
 * between suspensions. On resumption, invokeSuspend keeps the delivered result, flags the label
 * and re-enters the method with this object, so that method reads its progress back from these
 * fields.
 */
package com.ixlenia.athome.features.quiz.viewmodel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel", f = "QuizApiSingleModel.kt", l = {95}, m = "requestRandomSingleQuizWithPortalMainEntry")
public final class QuizApiSinglePortalMainEntryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    java.lang.Object spilledObject;
    int label;
    java.lang.Object result;
    final QuizApiSingleModel model;

    public QuizApiSinglePortalMainEntryContinuation(QuizApiSingleModel model, kotlin.coroutines.Continuation<? super QuizApiSinglePortalMainEntryContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.model = model;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        result = $result;
        // Sets the sign bit that the Kotlin coroutine convention uses to mark a resumed call; the
        // rest of label is left as it was.
        this.label |= 0x80000000;
        return model.requestRandomSingleQuizWithPortalMainEntry(this);

    }
}
