package settings

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import java.util.Locale

/** User-chosen app settings kept across launches: the app language and the hydration goal. */
object AppSettings {
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    /** Language tag chosen in the language screen (e.g. "pt-BR"), empty when none was chosen. */
    var selectedTag: String?
        get() = prefs.getString("selected_tag", "")
        set(value) = prefs.edit().putString("selected_tag", value).apply()

    /** Display name of the chosen language. */
    var selectedName: String?
        get() = prefs.getString("selected_name", "")
        set(value) = prefs.edit().putString("selected_name", value).apply()

    /** The chosen language's display name, as the settings page shows it. */
    var selectedLanguage: String?
        get() = selectedName
        set(value) {
            selectedName = value
        }

    var hydrationGoal: String?
        get() = prefs.getString("hydration_goal", "")
        set(value) = prefs.edit().putString("hydration_goal", value).apply()

    /** The chosen language tag, or the device language when none was chosen. */
    fun currentLanguageTag(): String {
        val tag = selectedTag
        return if (tag.isNullOrEmpty()) Locale.getDefault().toLanguageTag() else tag
    }
}
