package adcallback

import com.ixlenia.athome.features.recipe.module.ui.RecipePlanAct
import com.ixlenia.athome.myads.event.AdLifecycleCallback

/**
 * Listener of the interstitial shown when a meal row of the recipe plan is tapped. The row's own
 * action has already run, so the page needs nothing more when the ad ends, fails or is skipped.
 */
class ItemAdCallback(activity: RecipePlanAct) : AdLifecycleCallback {
    override fun onAdShown() {}

    override fun onAdClosed() {}

    override fun onAdError() {}
}
