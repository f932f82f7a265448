/*
 * Continuation object for the suspend function loadItems on the portal home fragment. It holds
 * that function's saved locals, its last result and its resume label between suspensions, and each
 * resume re-enters loadItems with this same object.
 */
package com.ixlenia.athome.butt.home;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixlenia.athome.butt.home.PortalHomeListFragment", f = "PortalHomeListFragment.kt", l = 147, m = "handleDataFetching")
public final class HandleDataFetchingContinuation extends ContinuationImpl {
    boolean flag;
    Object firstLocal;
    Object result;
    final PortalHomeFragment fragment;
    int label;

    public HandleDataFetchingContinuation(PortalHomeFragment portalHomeFragment, Continuation<? super HandleDataFetchingContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = portalHomeFragment;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit set on label marks this call as a resume of this frame, and the stored
        // result is what loadItems continues with.
        label |= Integer.MIN_VALUE;
        // Every resume passes false as the first argument.
        return this.fragment.loadItems(false, this);
    }
}
