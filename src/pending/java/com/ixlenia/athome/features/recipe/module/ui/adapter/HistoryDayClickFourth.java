package com.ixlenia.athome.features.recipe.module.ui.adapter;

import android.view.View;

import callbacks.FtValueChangeListener;

import com.ixlenia.athome.features.recipe.module.entity.HistoryDateEntity;

/**
 * Handles clicks on day view 4: reports offset + 4 with the entity, so offset 7 reports 11, then
 * highlights that view.
 */
public final class HistoryDayClickFourth implements View.OnClickListener {
    public final HistoryDateEntity entity;
    public final HistoryDateAdapter owner;
    public final int offset;

    public HistoryDayClickFourth(HistoryDateEntity historyDateEntity, HistoryDateAdapter historyDateAdapter, int i) {
        this.entity = historyDateEntity;
        this.owner = historyDateAdapter;
        this.offset = i;
    }

    @Override
    public final void onClick(View view) {
        HistoryDateEntity historyDateEntity = this.entity;
        if (!historyDateEntity.isNotClick()) {
            ((FtValueChangeListener) this.owner.getClickDate()).clickData(this.offset + 4, historyDateEntity);
            // Selection change is notified before this view's background is set.
            this.owner.notifySelectionChanged();
            this.owner.getDayView4().setBackgroundResource(2131231196);
        }
    }
}
