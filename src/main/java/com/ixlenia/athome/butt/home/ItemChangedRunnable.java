/*
 * Runnable that tells the portal home adapter that one position changed, so that item is rebound
 * when the runnable runs.
 */
package com.ixlenia.athome.butt.home;

import kotlin.reflect.KProperty;

public final class ItemChangedRunnable implements Runnable {
   public final PortalHomeFragment fragment;
    public final int position;

    @Override
    public final void run() {
        KProperty<Object>[] properties = PortalHomeFragment.delegatedProperties;
        // The position is fixed at construction, so if the list changes before the runnable runs
        // it may point at a different item.
        this.fragment.getAdapter().notifyItemChanged(this.position);
    }

    public ItemChangedRunnable(PortalHomeFragment portalHomeFragment, int position) {
        this.fragment = portalHomeFragment;
        this.position = position;
    }
}
