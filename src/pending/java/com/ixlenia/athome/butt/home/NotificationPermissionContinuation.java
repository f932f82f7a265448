package com.ixlenia.athome.butt.home;

import org.jetbrains.annotations.NotNull;

import coroutine.ContinuationHandle;
import coroutineimpl.ContinuationBase;
import coroutineimpl.SuspendMetadata;

/**
 * Holds resume state for notificationPermissionCheck between suspension points.
 */
@SuspendMetadata(c = "com.ixlenia.athome.butt.home.MainPageDialogController", f = "MainPageDialogController.kt", l = 162, m = "notificationPermissionCheck")
public final class NotificationPermissionContinuation extends ContinuationBase {
    Object firstLocal;
    Object result;
    final MainPageDialogController controller;
    int label;

    public NotificationPermissionContinuation(MainPageDialogController mainPageDialog, ContinuationHandle<? super NotificationPermissionContinuation> continuation) {
        super((ContinuationHandle) continuation);
        this.controller = mainPageDialog;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object object) {
        this.result = object;
        // The sign bit marks a resumed call, so the check reuses this object rather than
        // allocating another.
        this.label |= Integer.MIN_VALUE;
        return MainPageDialogController.notificationPermissionCheck(this.controller, this);
    }
}
