/*
 * Keeps the state of a suspended call on NotificationController's media path: the controller,
 * saved object slots, the last result and a label. On resume it calls showMediaNotifications again
 * with itself as the continuation.
 */
package com.ixlenia.athome.features.notification.controller;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.notification.controller.NotificationController", f = "NotificationController.kt", l = {146, 148}, m = "realTriggerMediaNotifications")
public final class MediaNotificationsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    int label;
    final NotificationController notificationController;

    public MediaNotificationsContinuation(NotificationController notificationController, kotlin.coroutines.Continuation<? super MediaNotificationsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.notificationController = notificationController;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit of label marks this entry as a resumption. The DebugMetadata annotation
        // ties the suspension points back to the controller method for debugging traces.
        this.label |= Integer.MIN_VALUE;
        return this.notificationController.showMediaNotifications(null, this);
    }
}
