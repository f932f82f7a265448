/*
 * Keeps a MediaQuizNotificationBuilder call's state across suspensions: the builder, one saved
 * object, two saved ints, the last result and a label. Resuming stores the new result, sets the
 * label's sign bit and calls buildMediaQuizNotification with a null first argument and this object
 * as the continuation.
 */
package com.ixlenia.athome.features.notification.controller;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.notification.controller.MediaQuizModelManager", f = "NotificationDataProvider.kt", l = 730, m = "getModel")
public final class MediaQuizModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    Object L$0;
    int label;
    final MediaQuizNotificationBuilder notificationBuilder;
    int I$0;
    int I$1;

    public MediaQuizModelContinuation(MediaQuizNotificationBuilder mediaQuizNotificationBuilder, kotlin.coroutines.Continuation<? super MediaQuizModelContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.notificationBuilder = mediaQuizNotificationBuilder;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.notificationBuilder.buildMediaQuizNotification(null, this);
    }
}
