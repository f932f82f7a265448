/*
 * A coroutine body written as a plain Function2: the constructor captures a FragmentManager, and
 * invoke hands it to NotificationLandingController before calling NotificationController.
 */
package com.ixlenia.athome.features.notification.controller;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** DismissAction kind 1, run on the main scope: closes the landing dialogs, then forces the daily refresh. */
public final class NotificationLandingController$DismissActionJob
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The manager passed to dismissLanding; set once at construction.
     */
    private final FragmentManager fragmentManager;

    public NotificationLandingController$DismissActionJob(FragmentManager fragmentManager, Continuation<?> completion) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        NotificationLandingController.dismissLanding(fragmentManager);
        NotificationController.INSTANCE.triggerDaily(true);
        // Returning Unit.INSTANCE directly, never a suspension marker, finishes the body in one
        // call; scope and continuation are not read.
        return Unit.INSTANCE;
    }
}
