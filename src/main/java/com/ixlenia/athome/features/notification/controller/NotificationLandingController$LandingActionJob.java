/*
 * A coroutine body written as a plain Function2 that keeps one FragmentManager from its
 * constructor and passes it to NotificationLandingController.dismissLanding when invoked.
 */
package com.ixlenia.athome.features.notification.controller;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** LandingAction kind 1, run on the main scope: closes the landing dialogs. */
public final class NotificationLandingController$LandingActionJob
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Set once at construction; the completion argument is not stored.
     */
    private final FragmentManager fragmentManager;

    public NotificationLandingController$LandingActionJob(FragmentManager fragmentManager, Continuation<?> completion) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        NotificationLandingController.dismissLanding(fragmentManager);
        // Returned straight away, so the body completes in a single invoke call without
        // suspending.
        return Unit.INSTANCE;
    }
}
