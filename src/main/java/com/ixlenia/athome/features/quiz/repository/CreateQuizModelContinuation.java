/*
 * Coroutine continuation for QuizDataStore.createQuizModels: it keeps the value it was resumed
 * with and a label for the suspension state, and on each resume it re-enters createQuizModels,
 * passing itself.
 */
package com.ixlenia.athome.features.quiz.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

// Continuation state of QuizDataStore.createQuizModels
@DebugMetadata(
        c = "com.ixlenia.athome.features.quiz.repository.QuizLocalDataProvider",
        f = "QuizLocalDataProvider.kt",
        l = {41, 42},
        m = "createQuizModel"
)
public final class CreateQuizModelContinuation extends ContinuationImpl {
    final QuizDataStore quizDataStore;
    Object result;
    int label;

    public CreateQuizModelContinuation(QuizDataStore quizDataStore, Continuation<? super CreateQuizModelContinuation> continuation) {
        super((Continuation) continuation);
        this.quizDataStore = quizDataStore;
    }

    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The top bit of label is set on every resume, before the object goes back into
        // createQuizModels.
        this.label |= Integer.MIN_VALUE;
        return quizDataStore.createQuizModels(this);
    }
}
