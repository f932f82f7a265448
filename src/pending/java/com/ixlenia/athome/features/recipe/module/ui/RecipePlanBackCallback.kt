/*
 * This callback is enabled from the start and replaces the default back action by launching
 * RecipePlanAct.loadInterstitialAd in the activity's lifecycle scope.
 */
package com.ixlenia.athome.features.recipe.module.ui

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Callback 类
class RecipePlanBackCallback(private val activity: RecipePlanAct) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.lifecycleScope.launch {
            RecipePlanAct.loadInterstitialAd(activity)
        }
    }
}
