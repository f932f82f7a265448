/*
 * Holds the resumption state for a suspended ResidentNotificationBuilder call, with three saved
 * object slots and one int slot. invokeSuspend keeps the resumed value in result and sets label's
 * sign bit so the call is treated as a resumption. It then returns the outcome of
 * buildDrinkNotification(null, this).
 */
package com.ixlenia.athome.features.notification.controller;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.notification.controller.ResidentDrinkModelManager", f = "NotificationDataProvider.kt", l = {622, 623}, m = "getModel")
public final class ResidentDrinkModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    int label;
    final ResidentNotificationBuilder notificationBuilder;
    int I$0;

    public ResidentDrinkModelContinuation(ResidentNotificationBuilder residentNotificationBuilder, kotlin.coroutines.Continuation<? super ResidentDrinkModelContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.notificationBuilder = residentNotificationBuilder;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.notificationBuilder.buildDrinkNotification(null, this);
    }
}
