/*
 * Binds ModelRecipeSurvey items in one of two looks, chosen once at construction. layoutType 1
 * picks one row layout and shows the title plus getPrefData text, both styled with true.
 * layoutType 0 uses the other layout and shows title and icon, with the marker view visible only
 * on the first row.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter;

import android.widget.TextView;

import adapter.BaseItemAdapter;
import app.ui.decor.TextStyler;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlenia.athome.features.recipe.module.entity.ModelRecipeSurvey;

public final class SurveyTypeAdapter extends BaseItemAdapter {
    public final int layoutType;

    public SurveyTypeAdapter(int layoutType) {
        // Value 1 selects one layout resource, and every other value selects the other.
        super(layoutType == 1 ? 2131558859 : 2131558852, null);
        this.layoutType = layoutType;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        ModelRecipeSurvey model = (ModelRecipeSurvey) item;
        switch (this.layoutType) {
            case 0:
                holder.setText(2131363565, model.getTitle());
                holder.setImageResource(2131363564, model.getIconRes());
                TextStyler.applyStyle((TextView) holder.getView(2131363565), false);
                // Here the marker follows position 0, not a stored selection. Both branches set
                // visibility because recycled rows keep the previous value.
                if (holder.getLayoutPosition() == 0) {
                    holder.itemView.findViewById(2131363566).setVisibility(0);
                } else {
                    holder.itemView.findViewById(2131363566).setVisibility(8);
                }
                return;
            // Reached for layoutType 1 and for any other value except 0.
            default:
                holder.setText(2131363557, model.getTitle());
                holder.setText(2131363558, model.getPrefData());
                TextStyler.applyStyle((TextView) holder.getView(2131363557), true);
                TextStyler.applyStyle((TextView) holder.getView(2131363558), true);
                return;
        }
    }
}
