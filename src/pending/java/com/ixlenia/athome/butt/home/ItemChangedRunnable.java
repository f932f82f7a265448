package com.ixlenia.athome.butt.home;

import kotlin.reflect.KProperty;

public final class ItemChangedRunnable implements Runnable {
   public final PortalHomeListFragment fragment;
    public final int position;

    @Override
    public final void run() {
        KProperty<Object>[] properties = PortalHomeListFragment.delegatedProperties;
        // Runs later, so position is read against the adapter's items at run time, not when
        // posted.
        this.fragment.getAdapter().notifyItemChanged(this.position);
    }

    public ItemChangedRunnable(PortalHomeListFragment portalHomeListFragment, int position) {
        this.fragment = portalHomeListFragment;
        this.position = position;
    }
}
