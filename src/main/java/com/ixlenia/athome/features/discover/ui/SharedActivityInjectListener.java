/*
 * Runs one-time Hilt injection for three kinds of activity chosen by variant: 0 for a
 * DiscoverSinglePlanBaseActivity, 1 for a HiltRecipeTabBase, and any other value for a
 * TrainBaseActivity. Each branch checks and sets the target's injected flag before getting its
 * generated component, so repeated context callbacks are ignored.
 */
package com.ixlenia.athome.features.discover.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixlenia.athome.features.recipe.module.ui.HiltRecipeTabBase;
import com.ixlenia.athome.features.recipe.module.ui.RecipePlanAct;
import com.ixlenia.athome.features.recipe.module.ui.RecipePlanInjector;
import com.ixlenia.athome.features.train.ui.TrainActionActivity;
import com.ixlenia.athome.features.train.ui.TrainBaseActivity;
import com.ixlenia.athome.features.train.ui.TrainUiMarkerI;

import base.ActivityHost;

public final class SharedActivityInjectListener implements OnContextAvailableListener {
    public final int variant;
    public final ActivityHost target;

    public SharedActivityInjectListener(ActivityHost activityHost, int i) {
        this.variant = i;
        this.target = activityHost;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The variant has to agree with the target's class; a mismatch fails at the cast with
        // ClassCastException.
        switch (this.variant) {
            case 0:
                DiscoverSinglePlanBaseActivity discoverSinglePlanBaseActivity = (DiscoverSinglePlanBaseActivity) this.target;
                if (!discoverSinglePlanBaseActivity.injected) {
                    discoverSinglePlanBaseActivity.injected = true;
                    DiscoverSinglePlanComponent component = (DiscoverSinglePlanComponent) discoverSinglePlanBaseActivity.generatedComponent();
                    DiscoverSinglePlanActivity activity = (DiscoverSinglePlanActivity) discoverSinglePlanBaseActivity;
                    // getClass only forces a null check on the component; this branch calls no
                    // inject method.
                    component.getClass();
                    return;
                }
                return;
            case 1:
                HiltRecipeTabBase hiltRecipeTabBase = (HiltRecipeTabBase) this.target;
                if (!hiltRecipeTabBase.injected) {
                    hiltRecipeTabBase.injected = true;
                    ((RecipePlanInjector) hiltRecipeTabBase.generatedComponent()).inject((RecipePlanAct) hiltRecipeTabBase);
                    return;
                }
                return;
            default:
                TrainBaseActivity trainBaseActivity = (TrainBaseActivity) this.target;
                if (!trainBaseActivity.injected) {
                    trainBaseActivity.injected = true;
                    TrainUiMarkerI marker = (TrainUiMarkerI) trainBaseActivity.generatedComponent();
                    TrainActionActivity activity = (TrainActionActivity) trainBaseActivity;
                    // As in variant 0, the component and the activity are obtained but the
                    // component is only null-checked.
                    marker.getClass();
                    return;
                }
                return;
        }
    }
}
