/*
 * Immutable holder that bundles a NotificationPermissionHelper, a cancellable coroutine
 * continuation and a dismiss callback, so the three can be passed along as one value.
 */
package com.ixlenia.athome.butt.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRequest {
    public final NotificationPermissionHelper request;
    public final kotlinx.coroutines.CancellableContinuation scope;
    public final Function0<Unit> onDismiss;

    public ActionRequest(NotificationPermissionHelper request,
                  kotlinx.coroutines.CancellableContinuation scope, Function0 onDismiss) {
        this.request = request;
        this.scope = scope;
        this.onDismiss = onDismiss;
    }
}
