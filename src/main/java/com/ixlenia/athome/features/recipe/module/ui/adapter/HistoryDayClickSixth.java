/*
 * Click handler for one day cell of a HistoryDateAdapter. Unless the entity is flagged as not
 * clickable, it reports an index and the entity to the adapter's listener, redraws every row, and
 * then sets a fixed background on the bg_sat view.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter;

import android.view.View;


import com.ixlenia.athome.features.recipe.module.entity.HistoryDateEntity;

public final class HistoryDayClickSixth implements View.OnClickListener {
    public final HistoryDateEntity entity;
    public final HistoryDateAdapter owner;
    public final int offset;

    public HistoryDayClickSixth(HistoryDateEntity historyDateEntity, HistoryDateAdapter historyDateAdapter, int i) {
        this.entity = historyDateEntity;
        this.owner = historyDateAdapter;
        this.offset = i;
    }

    @Override
    public final void onClick(View view) {
        HistoryDateEntity historyDateEntity = this.entity;
        if (!historyDateEntity.isNotClick()) {
            // Six is added to the offset, so with offset 7 the listener receives index 13.
            this.owner.getOnListener().clickData(this.offset + 6, historyDateEntity);
            this.owner.notifyDataSetChanged();
            this.owner.getBg_sat().setBackgroundResource(2131231196);
        }
    }
}
