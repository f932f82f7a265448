package com.ixlenia.athome.features.notification.controller;

import org.jetbrains.annotations.NotNull;

/**
 * Holds buildDrinkNotification's state across its suspensions. L$0–L$2 and I$0 keep its locals,
 * and label records where to continue.
 */
@x7.e_2(c = "com.ixlenia.athome.features.notification.controller.ResidentDrinkModelManager", f = "NotificationDataProvider.kt", l = {622, 623}, m = "getModel")
public final class ResidentDrinkModelContinuation extends x7.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    int label;
    final ResidentNotificationBuilder notificationBuilder;
    int I$0;

    public ResidentDrinkModelContinuation(ResidentNotificationBuilder residentNotificationBuilder, w7.b_2<? super ResidentDrinkModelContinuation> continuation) {
        super((w7.b_2) continuation);
        this.notificationBuilder = residentNotificationBuilder;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume, so buildDrinkNotification continues from
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.notificationBuilder.buildDrinkNotification(null, this);
    }
}
