package com.ixlenia.athome.features.notification.controller;

import org.jetbrains.annotations.NotNull;

/**
 * Holds realTriggerMediaNotifications' state across its suspensions. L$0–L$2 keep its object
 * locals, and label records where to continue.
 */
@x7.e_2(c = "com.ixlenia.athome.features.notification.controller.NotificationController", f = "NotificationController.kt", l = {146, 148}, m = "realTriggerMediaNotifications")
public final class MediaNotificationsContinuation extends x7.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    int label;
    final NotificationController notificationController;

    public MediaNotificationsContinuation(NotificationController notificationController, w7.b_2<? super MediaNotificationsContinuation> continuation) {
        super((w7.b_2) continuation);
        this.notificationController = notificationController;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume. The static call receives the controller
        // that was saved in this frame.
        this.label |= Integer.MIN_VALUE;
        return NotificationController.realTriggerMediaNotifications(this.notificationController, null, this);
    }
}
