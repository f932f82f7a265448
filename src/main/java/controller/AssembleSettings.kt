package controller

import com.ixlenia.athome.base.tooler.PreferenceStore

/** Remembered state of the bottom-tab host: whether the diet tab's badge was already cleared. */
object AssembleSettings {
    private const val KEY_TAB_BADGE_SHOWN = "assemble_tab_badge_shown"

    @JvmStatic
    var tabBadgeShown: Boolean
        get() = PreferenceStore.getPreferences().getBoolean(KEY_TAB_BADGE_SHOWN, false)
        set(value) {
            PreferenceStore.getPreferences().edit().putBoolean(KEY_TAB_BADGE_SHOWN, value).apply()
        }
}
