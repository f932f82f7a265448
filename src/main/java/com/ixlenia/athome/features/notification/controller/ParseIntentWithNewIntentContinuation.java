/*
 * Continuation state for the suspend method handleLandingIntent, created by that method to keep
 * its locals across its suspension points and to resume it with the saved state.
 */
package com.ixlenia.athome.features.notification.controller;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.notification.controller.NotificationLandingController", f = "NotificationLandingDispatcher.kt", l = {291, 301}, m = "parseIntentWithNewIntent")
public final class ParseIntentWithNewIntentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Locals saved before a suspension and restored when execution resumes.
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$4;
    Object L$3;
    // A saved boolean local.
    boolean Z$0;
    // The resume point in the state machine; the sign bit is a marker, not part of the point.
    int label;
    Object result;
    final NotificationLandingController owner;

    public ParseIntentWithNewIntentContinuation(NotificationLandingController owner, kotlin.coroutines.Continuation<? super ParseIntentWithNewIntentContinuation> completion2) {
        super((kotlin.coroutines.Continuation) completion2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit tells handleLandingIntent to reuse this object rather than wrap it
        // in a new one.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders; the real values come from the saved fields.
        return this.owner.handleLandingIntent(null, null, null, null, this);
    }
}
