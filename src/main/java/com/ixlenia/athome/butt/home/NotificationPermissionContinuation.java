/*
 * Continuation object for the static suspend function notificationPermissionCheck on
 * MainPageDialogController. It holds a saved local, the last result and the resume label, and each
 * resume passes the controller and this object back into that function.
 */
package com.ixlenia.athome.butt.home;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixlenia.athome.butt.home.MainPageDialogController", f = "MainPageDialogController.kt", l = 162, m = "notificationPermissionCheck")
public final class NotificationPermissionContinuation extends ContinuationImpl {
    Object firstLocal;
    Object result;
    final MainPageDialogController controller;
    int label;

    public NotificationPermissionContinuation(MainPageDialogController mainPageDialog, Continuation<? super NotificationPermissionContinuation> continuation) {
        super((Continuation) continuation);
        this.controller = mainPageDialog;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object object) {
        this.result = object;
        // The sign bit on label marks the call as a resume of this frame; the stored result is
        // what the function continues with.
        this.label |= Integer.MIN_VALUE;
        // The target function is static, so the controller goes in as an explicit first argument.
        return MainPageDialogController.notificationPermissionCheck(this.controller, this);
    }
}
