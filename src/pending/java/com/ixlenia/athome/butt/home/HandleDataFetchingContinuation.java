package com.ixlenia.athome.butt.home;

import org.jetbrains.annotations.NotNull;

import coroutine.ContinuationHandle;
import coroutineimpl.ContinuationBase;
import coroutineimpl.SuspendMetadata;

/**
 * Holds resume state for handleDataFetching between suspension points.
 */
@SuspendMetadata(c = "com.ixlenia.athome.butt.home.PortalHomeListFragment", f = "PortalHomeListFragment.kt", l = 147, m = "handleDataFetching")
public final class HandleDataFetchingContinuation extends ContinuationBase {
    boolean flag;
    Object firstLocal;
    Object result;
    final PortalHomeListFragment fragment;
    int label;

    public HandleDataFetchingContinuation(PortalHomeListFragment portalHomeListFragment, ContinuationHandle<? super HandleDataFetchingContinuation> continuation) {
        super((ContinuationHandle) continuation);
        this.fragment = portalHomeListFragment;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so the method reuses this object's fields.
        label |= Integer.MIN_VALUE;
        // Resuming always passes false; values from the first call come from these fields.
        return PortalHomeListFragment.handleDataFetching(this.fragment, false, this);
    }
}
