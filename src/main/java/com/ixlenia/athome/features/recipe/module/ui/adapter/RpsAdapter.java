/*
 * Adapter for RpsModel rows with two display states, chosen by selectionMode. In selection mode,
 * one control and one extra view are shown and the status view is hidden. Otherwise,
 * RecipeTrackerVm decides for the day at selectedPosition under selectedKey whether the row shows
 * a marked drawable, a visible status view or neither. Each bind also wires a SwitchClickListener
 * and launches a DayPlanConvertCoroutine with the model, adapter and holder.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlenia.athome.features.recipe.module.database.model.RpsModel;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;

import app.ui.decor.AppDispatchers;
import app.ui.decor.TextStyler;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.SwitchClickListener;

public final class RpsAdapter extends BaseQuickAdapter {
    /**
     * When true, every row switches to the selection layout on its next bind.
     */
    public boolean selectionMode;
    /**
     * Day index that RecipeTrackerVm checks together with selectedKey for both the unlock state
     * and the marked state.
     */
    public int selectedPosition;
    @NotNull
    public String selectedKey;

    public RpsAdapter(int i, List list) {
        super(i, list);
    }

    /**
     * Drops any row's pending state by redrawing every row from the stored marks (called before a
     * row's unlock action starts).
     */
    public final void clearSelection() {
        notifyDataSetChanged();
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        RpsModel rpsModel = (RpsModel) obj;
        TextStyler.setBold(baseViewHolder.getView(2131362898), true);
        // Resets the label drawable to none so a recycled row does not keep the marked icon; the
        // marked branch below sets it again.
        TextStyler.setDrawable(baseViewHolder.getView(2131362898), 0);
        baseViewHolder.getView(2131362848).setOnClickListener(new SwitchClickListener(2, this, baseViewHolder));
        if (this.selectionMode) {
            baseViewHolder.setGone(2131362848, false);
            ((BaseViewHolder) baseViewHolder).setVisible(2131363794, true);
            baseViewHolder.setGone(2131362896, true);
        } else {
            baseViewHolder.setGone(2131362848, true);
            baseViewHolder.setGone(2131363794, true);
            RecipeTrackerVm recipeTrackerVm = RecipeTrackerVm.INSTANCE;
            int i = this.selectedPosition;
            String str = this.selectedKey;
            recipeTrackerVm.getClass();
            boolean isDayIndexUnlocked = RecipeTrackerVm.isDayIndexUnlocked(i, str);
            // A marked recipe wins over the unlock check, so the status view stays hidden even
            // when the day is unlocked.
            if (RecipeTrackerVm.isRecipeMarked(rpsModel, this.selectedPosition, this.selectedKey)) {
                baseViewHolder.setGone(2131362896, true);
                TextStyler.setDrawable(baseViewHolder.getView(2131362898), 2131232215);
            } else if (isDayIndexUnlocked) {
                baseViewHolder.setVisible(2131362896, true);
            } else {
                baseViewHolder.setGone(2131362896, true);
            }
        }
        // A new coroutine is launched on every bind, so each notifyDataSetChanged starts one for
        // every row that gets rebound.
        DayPlanConvertCoroutine dayPlanConvertCoroutine = new DayPlanConvertCoroutine(rpsModel, this, baseViewHolder, null);
        kotlinx.coroutines.BuildersKt.launch(AppDispatchers.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, dayPlanConvertCoroutine);
    }
}
