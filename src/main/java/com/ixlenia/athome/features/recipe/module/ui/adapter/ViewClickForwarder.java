/*
 * Click handler that forwards a tap to one of a HistoryDateAdapter's day views. Index 0 triggers a
 * click on the bg_sun view, and any other index triggers a click on the bg_thu view.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter;

import android.view.View;

public final class ViewClickForwarder implements View.OnClickListener {
    public final int index;
    public final HistoryDateAdapter owner;

    public ViewClickForwarder(HistoryDateAdapter historyDateAdapter, int i) {
        this.index = i;
        this.owner = historyDateAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.getBg_sun().performClick();
                return;
            default:
                this.owner.getBg_thu().performClick();
                return;
        }
    }
}
