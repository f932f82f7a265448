/*
 * Resumption object for a suspended QuizNotificationBuilder call, holding one saved object, the
 * last result and a label. On resume it stores the result, sets label's sign bit and returns
 * whatever buildQuizNotification(null, this) returns, which is either the suspension marker or the
 * final value.
 */
package com.ixlenia.athome.features.notification.controller;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.notification.controller.QuizModelManager", f = "NotificationDataProvider.kt", l = 331, m = "getModel")
public final class QuizModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object L$0;
    Object result;
    int label;

    public QuizModelContinuation(QuizNotificationBuilder quizNotificationBuilder, kotlin.coroutines.Continuation<? super QuizModelContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = quizNotificationBuilder;
    }

    final QuizNotificationBuilder this$0;

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildQuizNotification(null, this);
    }
}
