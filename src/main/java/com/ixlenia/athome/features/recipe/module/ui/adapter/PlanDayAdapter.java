/*
 * Adapter for a row of plan days, where each PlanDayModel shows its day number. The row at
 * selectedPosition is drawn with swapped text and background colours and a marker image. The
 * marker's final visibility is then decided by whether RecipeTrackerVm lists that row's layout
 * position among the plan ids stored for selectedDate.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlenia.athome.features.recipe.module.database.model.PlanDayModel;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PlanDayAdapter extends BaseQuickAdapter {
    /**
     * Key passed to RecipeTrackerVm.getPlanIds each time a row is bound.
     */
    @NotNull
    public String selectedDate;
    /**
     * Layout position drawn as selected; it starts at 0, so the first row is highlighted until the
     * owner changes it.
     */
    public int selectedPosition;

    public PlanDayAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        baseViewHolder.setText(2131362624, String.valueOf(((PlanDayModel) obj).day));
        ((BaseViewHolder) baseViewHolder).setImageResource(2131363157, 0);
        if (this.selectedPosition == baseViewHolder.getLayoutPosition()) {
            baseViewHolder.setTextColor(2131362624, ContextCompat.getColor(getContext(), 2131100747));
            baseViewHolder.setBackgroundColor(2131362624, ContextCompat.getColor(getContext(), 2131099782));
            ((BaseViewHolder) baseViewHolder).setVisible(2131363157, true);
            baseViewHolder.setImageResource(2131363157, 2131232223);
        } else {
            baseViewHolder.setTextColor(2131362624, ContextCompat.getColor(getContext(), 2131099782));
            baseViewHolder.setBackgroundColor(2131362624, ContextCompat.getColor(getContext(), 2131099789));
        }
        RecipeTrackerVm recipeTrackerVm = RecipeTrackerVm.INSTANCE;
        int layoutPosition = baseViewHolder.getLayoutPosition();
        String str = this.selectedDate;
        recipeTrackerVm.getClass();
        HashSet planIds = RecipeTrackerVm.getPlanIds(str);
        // The marker shows when this row's position is among the stored day indexes
        boolean z = false;
        if (!planIds.isEmpty()) {
            Iterator it = planIds.iterator();
            while (true) {
                if (it.hasNext()) {
                    // Each id is parsed as an int, so an id that is not numeric throws
                    // NumberFormatException here. For example, with ids {"0","3"}, row 3 matches
                    // and row 2 does not.
                    if (Integer.parseInt((String) it.next()) == layoutPosition) {
                        z = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // This overrides the visibility set in the selected branch, so even the selected row shows
        // its marker only when its position is among the plan ids.
        baseViewHolder.setVisible(2131363157, z);
    }
}
