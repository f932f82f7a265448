/*
 * Adapter for ModelRecipeSurvey rows. Each bind copies the item's icon resource, title and stored
 * preference text into three views. It then sets both text views to non-bold through TextStyler,
 * whatever style they held before.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlenia.athome.features.recipe.module.entity.ModelRecipeSurvey;

import app.ui.decor.TextStyler;

import java.util.List;

public final class SurveyAdapter extends BaseQuickAdapter {
    public SurveyAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        ModelRecipeSurvey modelRecipeSurvey = (ModelRecipeSurvey) obj;
        baseViewHolder.setImageResource(2131363564, modelRecipeSurvey.getIconRes());
        baseViewHolder.setText(2131363565, modelRecipeSurvey.getTitle());
        baseViewHolder.setText(2131363562, modelRecipeSurvey.getPrefData());
        TextStyler.setBold(baseViewHolder.getView(2131363565), false);
        TextStyler.setBold(baseViewHolder.getView(2131363562), false);
    }
}
