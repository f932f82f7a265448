/*
 * List adapter that binds each RecipeFoodModel row by putting its food_name into one text view and
 * making that text bold. The layout id and starting list come from the constructor.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlenia.athome.features.recipe.module.database.model.RecipeFoodModel;

import app.ui.decor.TextStyler;

import java.util.List;

public final class FoodAdapter extends BaseQuickAdapter {
    public FoodAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        baseViewHolder.setText(2131364282, ((RecipeFoodModel) obj).food_name);
        TextStyler.setBold(baseViewHolder.getView(2131364282), true);
    }
}
