/*
 * Opens the item at a fixed position of a list when a view is clicked, logging an analytics event
 * first, and ignores repeat clicks that arrive too soon after the last handled one.
 */
package com.ixlenia.athome.features.discover.ui;

import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;

import analytics.Analytics;
import services.AppServices;
import services.ServiceRegistry;
import util.ItemIdResolver;

public final class DebouncedItemClickListener implements View.OnClickListener {
    public final View view;
    public final ArrayList items;
    public final int position;

    public DebouncedItemClickListener(View view, ArrayList arrayList, int i) {
        this.view = view;
        this.items = arrayList;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Long l;
        // The timestamp lives on the captured view, not on the clicked one passed in, so the
        // throttle belongs to the captured view.
        View v = this.view;
        // The view's tag holds the time of the last handled click; clicks within 500 ms are ignored.
        Object tag = v.getTag(101010111);
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // Example: if the last click was handled at 10000 ms, a click at 10300 is dropped (300 <
        // 500) and one at 10500 passes (500 >= 500).
        long longValue = l != null ? l.longValue() : 0L;
        if (SystemClock.elapsedRealtime() - longValue >= 500) {
            Analytics.logEvent("home_discoverlist_click", null);
            ((ServiceRegistry) AppServices.registry.a()).openItem(view.getContext(), ItemIdResolver.resolveId(this.items.get(this.position)), ReturnUnitFunction.INSTANCE);
            // The time is recorded after openItem returns, so the 500 ms window starts when
            // handling ends.
            v.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }
}
