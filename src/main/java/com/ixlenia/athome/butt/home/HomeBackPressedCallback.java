/*
 * Back-press handler for the portal home fragment that consults the shared HomeFlow. With nothing
 * pending it shows the flow's UI in the fragment's child fragment manager; otherwise it finishes
 * the hosting activity.
 */
package com.ixlenia.athome.butt.home;

import androidx.activity.OnBackPressedCallback;

import homeflow.HomeFlow;
import homeflow.HomeFlows;
import lazyref.LazyRef;
import kotlin.reflect.KProperty;

public final class HomeBackPressedCallback extends OnBackPressedCallback {
    public final PortalHomeFragment fragment;


    @Override
    public final void handleOnBackPressed() {
        KProperty<Object>[] properties = PortalHomeFragment.delegatedProperties;
        PortalHomeFragment fragment = this.fragment;
        fragment.getClass();

        LazyRef flowRef = HomeFlows.shared;
        // Only a pending count of exactly 0 shows the flow and keeps the activity; any other count
        // finishes it.
        if (((HomeFlow) flowRef.get()).pendingCount() == 0) {
            ((HomeFlow) flowRef.get()).show(fragment.getChildFragmentManager());
            return;
        } else {
            fragment.requireActivity().finish();
            return;
        }
    }

    public HomeBackPressedCallback(PortalHomeFragment portalHomeFragment) {
        // Passing true creates the callback enabled, so it intercepts back presses as soon as it
        // is added to a dispatcher.
        super(true);
        this.fragment = portalHomeFragment;
    }
}
