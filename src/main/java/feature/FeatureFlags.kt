package feature

import com.ixlenia.athome.base.tooler.PreferenceStore

/**
 * Switches of optional app features. The diet (recipe) tab is shown unless the stored switch
 * "feature_diet_tab_hidden" was set.
 */
object FeatureFlags {
    private const val KEY_DIET_TAB_HIDDEN = "feature_diet_tab_hidden"

    @JvmStatic
    fun isDietTabHidden(): Boolean =
        PreferenceStore.getPreferences().getBoolean(KEY_DIET_TAB_HIDDEN, false)
}
