/*
 * Handles a tap on an editor's choice row. After a 500 ms debounce kept in a view tag, it logs an
 * analytics event carrying the item id, stores the item in a shared static slot, and opens the
 * detail screen.
 */
package com.ixlenia.athome.features.discover.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.ixlenia.athome.features.discover.controller.SelectedItemStore;
import com.ixlenia.athome.features.discover.ui.DiscoverListDetailActivity;

import analytics.Analytics;
import model.EditorChoiceItem;

public final class EditorChoiceClickListener implements View.OnClickListener {
    public final View clickTarget;
    public final EditorChoiceItem item;
    public final EditorChoiceAdapter adapter;

    public EditorChoiceClickListener(View clickTarget, EditorChoiceItem item, EditorChoiceAdapter adapter) {
        this.clickTarget = clickTarget;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        View clickTarget = this.clickTarget;
        Object tag = clickTarget.getTag(101010111);
        Long lastClick;
        if (tag instanceof Long) {
            lastClick = (Long) tag;
        } else {
            lastClick = null;
        }
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        // Ignore repeated clicks within 500 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            // Taps within 500 ms of the last accepted one return here with no logging or
            // navigation; with no earlier stamp the last time counts as 0.
            return;
        }
        EditorChoiceItem item = this.item;
        String subText = String.valueOf(item.getId());
        Object analytics = Analytics.INSTANCE;
        Analytics.logEvent("home_editorchoice_click", String.valueOf(subText));
        int marker = DiscoverListDetailActivity.REQUEST_NONE;
        Context context = adapter.getContext();
        // The item reaches the detail screen through this static field, not through the Intent,
        // which carries no extras; the field is set before startActivity so it is already in
        // place.
        SelectedItemStore.selected = item;
        context.startActivity(new Intent(context, DiscoverListDetailActivity.class));
        clickTarget.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
