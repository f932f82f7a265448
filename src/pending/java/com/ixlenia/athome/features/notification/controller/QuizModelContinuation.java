package com.ixlenia.athome.features.notification.controller;

import org.jetbrains.annotations.NotNull;

/**
 * Holds buildQuizNotification's state between suspensions; L$0 keeps its one saved object local.
 */
@x7.e_2(c = "com.ixlenia.athome.features.notification.controller.QuizModelManager", f = "NotificationDataProvider.kt", l = 331, m = "getModel")
public final class QuizModelContinuation extends x7.c_2 {

    Object L$0;
    Object result;
    int label;

    public QuizModelContinuation(QuizNotificationBuilder quizNotificationBuilder, w7.b_2<? super QuizModelContinuation> continuation) {
        super((w7.b_2) continuation);
        this.this$0 = quizNotificationBuilder;
    }

    final QuizNotificationBuilder this$0;

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed before buildQuizNotification
        // is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildQuizNotification(null, this);
    }
}
