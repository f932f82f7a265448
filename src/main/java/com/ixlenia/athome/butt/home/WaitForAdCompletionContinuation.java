/*
 * Continuation object for the suspend function awaitAdsReady on the portal home fragment. It keeps
 * the last result and the resume label, and each resume re-enters awaitAdsReady with itself.
 */
package com.ixlenia.athome.butt.home;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixlenia.athome.butt.home.PortalHomeListFragment", f = "PortalHomeListFragment.kt", l = 432, m = "waitForAdCompletion")
public final class WaitForAdCompletionContinuation extends ContinuationImpl {
    Object result;
    final PortalHomeFragment fragment;
    int label;

    public WaitForAdCompletionContinuation(PortalHomeFragment portalHomeListFragment, Continuation<? super WaitForAdCompletionContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = portalHomeListFragment;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object object) {
        this.result = object;
        // The sign bit on label marks a resume of this frame; the result saved above is what
        // awaitAdsReady continues with.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.awaitAdsReady(this);
    }
}
