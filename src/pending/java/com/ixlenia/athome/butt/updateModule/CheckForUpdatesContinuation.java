package com.ixlenia.athome.butt.updateModule;

import org.jetbrains.annotations.NotNull;

/**
 * Ties this continuation to checkForUpdates in UpdateController.kt.
 */
@x7.e_2(c = "com.ixlenia.athome.butt.updateModule.UpdateController", f = "UpdateController.kt", l = { 20 }, m = "checkForUpdates")
public final class CheckForUpdatesContinuation extends x7.c_2 {
    Object savedLocal;
    final UpdateManager manager;
    Object result;
    int label;

    public CheckForUpdatesContinuation(UpdateManager manager, w7.b_2<? super CheckForUpdatesContinuation> completion) {
        super((w7.b_2) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label is set, and the result stored, before re-entering checkForUpdates
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.manager.checkForUpdates(this);
    }
}
