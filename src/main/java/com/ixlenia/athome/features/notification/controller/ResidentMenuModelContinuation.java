/*
 * Carries a suspended ResidentMenuNotificationBuilder call across suspension points, using two int
 * slots, four object slots, the last result and a label. On resumption it records the value and
 * sets label's sign bit. It then re-enters buildResidentMenuNotification with null and itself,
 * returning whatever that call returns.
 */
package com.ixlenia.athome.features.notification.controller;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.notification.controller.ResidentMenuModelManger", f = "NotificationDataProvider.kt", l = {558, 560}, m = "getModel")
public final class ResidentMenuModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    final ResidentMenuNotificationBuilder notificationBuilder;
    Object result;
    int label;

    public ResidentMenuModelContinuation(ResidentMenuNotificationBuilder residentMenuNotificationBuilder, kotlin.coroutines.Continuation<? super ResidentMenuModelContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.notificationBuilder = residentMenuNotificationBuilder;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.notificationBuilder.buildResidentMenuNotification(null, this);
    }
}
