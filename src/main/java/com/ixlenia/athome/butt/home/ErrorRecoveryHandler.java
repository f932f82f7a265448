/*
 * Coroutine exception handler for the portal home fragment. It prints the failure, stops the
 * refresh spinner when the view binding still exists, and steps the discover controller's page
 * index back by one, never below 1.
 */
package com.ixlenia.athome.butt.home;

import com.ixlenia.athome.butt.databinding.PortalHomeListBinding;
import com.ixlenia.athome.features.discover.controller.DiscoverHomeController;

import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KProperty;

public final class ErrorRecoveryHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public final PortalHomeFragment fragment;

    public ErrorRecoveryHandler(PortalHomeFragment fragment) {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find
        // this element as its exception handler.
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        this.fragment = fragment;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        KProperty<Object>[] properties = PortalHomeFragment.delegatedProperties;

        PortalHomeFragment fragment = this.fragment;
        fragment.getClass();

        throwable.printStackTrace();

        PortalHomeListBinding binding = fragment.getBinding();
        if (binding != null) {
            binding.refreshLayout.finishRefresh();
        }

        DiscoverHomeController controller = fragment.discoverState;

        int page = controller.getPageIndex() - 1;
        controller.setPageIndex(page);

        // For index 3 the result is 2; for index 1 the decrement gives 0, which is raised back to
        // 1, though 0 is briefly stored by the setter above.
        int page_adjusted = (page < 1) ? 1 : page;
        controller.setPageIndex(page_adjusted);
    }
}
