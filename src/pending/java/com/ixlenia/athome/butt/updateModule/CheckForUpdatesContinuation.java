/*
 * Holds coroutine state for UpdateManager.checkForUpdates across a suspension: the label, one
 * saved local and the resumed result. On resumption it records the result and calls
 * checkForUpdates again, passing itself.
 */
package com.ixlenia.athome.butt.updateModule;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.butt.updateModule.UpdateController", f = "UpdateController.kt", l = { 20 }, m = "checkForUpdates")
public final class CheckForUpdatesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedLocal;
    final UpdateManager manager;
    Object result;
    int label;

    public CheckForUpdatesContinuation(UpdateManager manager, kotlin.coroutines.Continuation<? super CheckForUpdatesContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so checkForUpdates recognises a resumption with
        // this object rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.manager.checkForUpdates(this);
    }
}
