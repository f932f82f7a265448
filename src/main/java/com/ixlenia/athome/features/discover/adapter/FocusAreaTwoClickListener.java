/*
 * Opens the single plan screen with plan type 2 for the third focus area card. Repeat taps within
 * 500 ms are ignored by comparing against the last accepted time stored in the card's tag key
 * 101010111.
 */
package com.ixlenia.athome.features.discover.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.ixlenia.athome.features.discover.databinding.DiscoverPortalFocusAreaNBinding;
import com.ixlenia.athome.features.discover.ui.DiscoverSinglePlanActivity;

public final class FocusAreaTwoClickListener implements View.OnClickListener {
    public final CardView card;
    public final DiscoverPortalFocusAreaNBinding binding;

    public FocusAreaTwoClickListener(CardView card, DiscoverPortalFocusAreaNBinding binding) {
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
        // The context is taken from the binding root at click time; a null context skips
        // navigation but not the timestamp.
        Context context = binding.rootLayout.getContext();
        if (context != null) {
            int marker = DiscoverSinglePlanActivity.DEFAULT_PLAN_TYPE;
            DiscoverSinglePlanActivity.Navigator.start(context, 2);
        }
        // Example: a stamp at 20,000 ms makes a tap at 20,499 return early and a tap at 20,500 go
        // through.
        card.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
