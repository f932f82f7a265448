/*
 * Runs one-time Hilt injection for an activity when its context becomes available, picking the
 * branch by the int given at construction. Type 0 handles a HiltRecipeDetailBase that is a
 * RecipeDetailAct. Any other value treats the target as a RecipeBaseActivity that is also a
 * TrainResultActivity. Each branch sets the activity's injected flag before fetching the generated
 * component, so later calls on the same activity skip the work.
 */
package com.ixlenia.athome.features.recipe.module.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixlenia.athome.features.train.ui.RecipeBaseActivity;
import com.ixlenia.athome.features.train.ui.TrainResultActivity;
import com.ixlenia.athome.features.train.ui.TrainResultInjector;

import java.util.Objects;

import base.ActivityHost;

public final class ActivityInjectCallback implements OnContextAvailableListener {
    public final int type;
    public final ActivityHost target;

    public ActivityInjectCallback(ActivityHost target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // HiltRecipeDetailBase registers this with type 0. Each branch casts the target, so a
        // target of the wrong class throws ClassCastException.
        switch (type) {
            default: {
                RecipeBaseActivity activity = (RecipeBaseActivity) this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    TrainResultInjector injector = (TrainResultInjector) activity.generatedComponent();
                    TrainResultActivity resultActivity = (TrainResultActivity) activity;
                    // Nothing to inject; the injector is only checked for null
                    Objects.requireNonNull(injector);
                }
                return;
            }
            case 0: {
                HiltRecipeDetailBase activity = (HiltRecipeDetailBase) this.target;
                // The flag is set before the component is fetched, so a second callback on the
                // same instance does nothing.
                if (!activity.injected) {
                    activity.injected = true;
                    RecipeDetailInjector injector = (RecipeDetailInjector) activity.generatedComponent();
                    injector.inject((RecipeDetailAct) activity);
                }
                return;
            }
        }
    }
}
