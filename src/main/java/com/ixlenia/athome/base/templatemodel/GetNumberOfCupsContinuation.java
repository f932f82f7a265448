/*
 * Keeps the paused state of a HydrationController suspend call: when resumed, invokeSuspend places
 * the delivered value in result and re-enters controller.getCupsConsumed with this object.
 */
package com.ixlenia.athome.base.templatemodel;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.base.templatemodel.HydrationController", f = "HydrationController.kt", l = {115}, m = "getNumberOfCups")
public final class GetNumberOfCupsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedValue;
    int label;
    Object result;
    final HydrationController controller;

    public GetNumberOfCupsContinuation(HydrationController controller, kotlin.coroutines.Continuation<? super GetNumberOfCupsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting label's sign bit is the Kotlin convention by which the re-entered method
        // recognises a resumption instead of a first call.
        this.label |= Integer.MIN_VALUE;
        return this.controller.getCupsConsumed(this);
    }
}
