/*
 * Holds the state of a suspended WaterReminderBuilder call, with four object slots and four int
 * slots besides the result and label. invokeSuspend records the incoming result and sets label's
 * sign bit to mark a resumption. It then hands control to createWaterNotification, passing null
 * and itself.
 */
package com.ixlenia.athome.features.notification.controller;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.notification.controller.MediaWaterModelManager", f = "NotificationDataProvider.kt", l = 790, m = "getModel")
public final class MediaWaterModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    final WaterReminderBuilder notificationBuilder;
    int I$0;
    int I$1;
    int I$2;
    int I$3;

    public MediaWaterModelContinuation(WaterReminderBuilder waterReminderBuilder, kotlin.coroutines.Continuation<? super MediaWaterModelContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.notificationBuilder = waterReminderBuilder;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.notificationBuilder.createWaterNotification(null, this);
    }
}
