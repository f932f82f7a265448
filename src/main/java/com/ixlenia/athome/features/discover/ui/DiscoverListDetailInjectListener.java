/*
 * Performs one-time Hilt injection for one of two activity kinds chosen by variant: 0 handles a
 * DiscoverListDetailBaseActivity, any other value a HiltRecipePlanBase. Each branch sets the
 * target's injected flag before fetching its generated component, so later callbacks do nothing.
 */
package com.ixlenia.athome.features.discover.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixlenia.athome.features.recipe.module.ui.ActivityCallback;
import com.ixlenia.athome.features.recipe.module.ui.HiltRecipePlanBase;
import com.ixlenia.athome.features.recipe.module.ui.RecipeHistoryAct;

import base.ActivityHost;

public final class DiscoverListDetailInjectListener implements OnContextAvailableListener {
    public final int variant;
    public final ActivityHost target;

    public DiscoverListDetailInjectListener(ActivityHost activityHost, int i) {
        this.variant = i;
        this.target = activityHost;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The variant must match the target's real class, or the cast below throws
        // ClassCastException; the list-detail base passes 0.
        switch (this.variant) {
            case 0:
                DiscoverListDetailBaseActivity discoverListDetailBaseActivity = (DiscoverListDetailBaseActivity) this.target;
                if (!discoverListDetailBaseActivity.injected) {
                    discoverListDetailBaseActivity.injected = true;
                    DiscoverListDetailComponent component = (DiscoverListDetailComponent) discoverListDetailBaseActivity.generatedComponent();
                    DiscoverListDetailActivity activity = (DiscoverListDetailActivity) discoverListDetailBaseActivity;
                    // getClass only forces a null check on the component; this branch calls no
                    // inject method on it.
                    component.getClass();
                    return;
                }
                return;
            default:
                HiltRecipePlanBase hiltRecipePlanBase = (HiltRecipePlanBase) this.target;
                if (!hiltRecipePlanBase.injected) {
                    // The flag is set before bindActivity, so a callback that re-enters during
                    // binding would not inject twice.
                    hiltRecipePlanBase.injected = true;
                    ((ActivityCallback) hiltRecipePlanBase.generatedComponent()).bindActivity((RecipeHistoryAct) hiltRecipePlanBase);
                    return;
                }
                return;
        }
    }
}
