/*
 * Opens the single plan screen with plan type 0 for the first plan card in the focus area block. A
 * tap within 500 ms of the previous accepted one does nothing, using the time kept in the card's
 * tag key 101010111.
 */
package com.ixlenia.athome.features.discover.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.ixlenia.athome.features.discover.databinding.DiscoverPortalFocusAreaNBinding;
import com.ixlenia.athome.features.discover.ui.DiscoverSinglePlanActivity;

public final class FocusAreaZeroClickListener implements View.OnClickListener {
    public final CardView card;
    public final DiscoverPortalFocusAreaNBinding binding;

    public FocusAreaZeroClickListener(CardView card, DiscoverPortalFocusAreaNBinding binding) {
        this.card = card;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        View card = this.card;
        Object tag = card.getTag(101010111);
        Long lastClick;
        if (tag instanceof Long) {
            lastClick = (Long) tag;
        } else {
            lastClick = null;
        }
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        // Ignore repeated clicks within 500 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            return;
        }
        // The context is read from the binding root when the tap happens; when it is null no
        // screen opens, yet the tap is still stamped.
        Context context = binding.rootLayout.getContext();
        if (context != null) {
            int marker = DiscoverSinglePlanActivity.DEFAULT_PLAN_TYPE;
            DiscoverSinglePlanActivity.Navigator.start(context, 0);
        }
        // This time is what the next tap is measured against, so a stamp at 1,200 ms ignores taps
        // until 1,700 ms.
        card.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
