/*
 * Sorts plan models ascending by their order key. Mode 0 compares RecipePlanModel.ord, and every
 * other mode compares TrainPlanModel.getSortOrder().
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter;

import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel;
import com.ixlenia.athome.features.train.model.TrainPlanModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PlanOrderComparator implements Comparator {
    public final int mode;

    public PlanOrderComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The mode must match the element type of the sorted list, or the casts throw
        // ClassCastException. compareValues puts null keys first, and ords 3 and 5 give a negative
        // result.
        switch (this.mode) {
            case 0:
                return ComparisonsKt.compareValues(((RecipePlanModel) obj).ord, ((RecipePlanModel) obj2).ord);
            default:
                return ComparisonsKt.compareValues(((TrainPlanModel) obj).getSortOrder(), ((TrainPlanModel) obj2).getSortOrder());
        }
    }
}
