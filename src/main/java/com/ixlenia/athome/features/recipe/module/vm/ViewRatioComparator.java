/*
 * Comparator with two modes. Mode 0 sorts RecipePlanModel ascending by ord. Any other mode sorts
 * Views by getMinimumWidth divided by getMeasuredWidth.
 */
package com.ixlenia.athome.features.recipe.module.vm;

import android.view.View;

import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ViewRatioComparator implements Comparator {
    public final int mode;

    public ViewRatioComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ComparisonsKt.compareValues(((RecipePlanModel) obj).ord, ((RecipePlanModel) obj2).ord);
            default:
                // Descending by minimum-to-measured width ratio
                View view = (View) obj2;
                Float f = (float) view.getMinimumWidth() / view.getMeasuredWidth();
                View view2 = (View) obj;
                return ComparisonsKt.compareValues(f, (float) view2.getMinimumWidth() / view2.getMeasuredWidth());
        }
    }
}
