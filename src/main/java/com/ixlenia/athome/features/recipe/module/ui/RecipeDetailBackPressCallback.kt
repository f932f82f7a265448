/*
 * Intercepts the back press while enabled (it is built enabled) and, instead of the default back
 * navigation, launches RecipeDetailAct.loadAd on the activity's lifecycle scope.
 */
package com.ixlenia.athome.features.recipe.module.ui

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 返回键拦截回调
 */
class RecipeDetailBackPressCallback(val activity: RecipeDetailAct) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.lifecycleScope.launch {
            RecipeDetailAct.loadAd(activity)
        }
    }
}
