/*
 * Adapter for step text rows. Each row shows its step string and a bold header built from a format
 * string given " n/total", where n is the layout position plus one and total is totalCount.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.decor.TextStyler;

import java.util.List;

public final class StepCounterAdapter extends BaseQuickAdapter {
    /**
     * Set by the owner; while it is 0, the first header reads " 1/0".
     */
    public int totalCount;

    public StepCounterAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        String str = (String) obj;
        TextStyler.setBold(baseViewHolder.getView(2131364281), true);
        baseViewHolder.setText(2131364281, String.valueOf(getContext().getString(2131952196, " " + (baseViewHolder.getLayoutPosition() + 1) + "/" + this.totalCount)));
        baseViewHolder.setText(2131364280, str);
    }
}
