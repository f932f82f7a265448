/*
 * Keeps the state of a suspended ResidentNotificationBuilder call between resumptions: six object
 * slots, three int slots, the last result and a label. invokeSuspend saves the result and sets the
 * label's sign bit to flag a resumption. It then calls buildStatsViews with null and 0 as its
 * first two arguments and this object as the continuation.
 */
package com.ixlenia.athome.features.notification.controller;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.notification.controller.ResidentDrinkModelManager", f = "NotificationDataProvider.kt", l = {665}, m = "cupAbove0")
public final class ResidentDrinkCupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    Object result;
    int label;
    final ResidentNotificationBuilder notificationBuilder;
    int I$0;
    int I$1;
    int I$2;

    public ResidentDrinkCupContinuation(ResidentNotificationBuilder residentNotificationBuilder, kotlin.coroutines.Continuation<? super ResidentDrinkCupContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.notificationBuilder = residentNotificationBuilder;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.notificationBuilder.buildStatsViews(null, 0, this);
    }
}
