/*
 * Binds ModelRecipeSurvey items into rows with a title, an icon and a marker view. The marker
 * shows only on the row whose layout position equals selectedPosition.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter;

import android.widget.TextView;

import adapter.BaseItemAdapter;
import app.ui.decor.TextStyler;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlenia.athome.features.recipe.module.entity.ModelRecipeSurvey;

import java.util.List;

public final class SelectableSurveyAdapter extends BaseItemAdapter {
    /**
     * Defaults to 0, so the first row is marked until a caller changes it. Assigning this field
     * does not redraw any row, so the caller must notify the adapter.
     */
    public int selectedPosition;

    public SelectableSurveyAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        ModelRecipeSurvey model = (ModelRecipeSurvey) item;
        holder.setText(2131363565, model.getTitle());
        holder.setImageResource(2131363564, model.getIconRes());
        TextStyler.applyStyle((TextView) holder.getView(2131363565), false);
        // Only the selected row shows its marker view
        if (this.selectedPosition == holder.getLayoutPosition()) {
            // 0 and 8 are View.VISIBLE and View.GONE. Both branches are needed because a recycled
            // row keeps the visibility set for its previous item.
            holder.itemView.findViewById(2131363566).setVisibility(0);
        } else {
            holder.itemView.findViewById(2131363566).setVisibility(8);
        }
    }
}
