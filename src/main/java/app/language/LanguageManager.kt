/*
 * Keeps the app's chosen language. It holds a table of supported app tags with their icons and
 * display names, a map from each tag to a Locale, and a conversion from a system Locale back to a
 * tag. applyLanguage switches resources to the tag's locale, records the choice in several
 * preference stores and AppSettings, may refresh remote config, and restarts the given activity.
 * getSavedLocale reads back the language and country pair that applyLanguage writes. The
 * companion's init block fills the display names before any member runs.
 */
package app.language

import ads.AdConfigs
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import app.model.Settings2
import com.blankj.utilcode.util.Utils
import com.ixlenia.athome.R
import com.ixlenia.athome.base.tooler.PrefsHelper
import config.AppConfig
import localization.LocaleApplier
import localization.LocalePrefs
import settings.AppSettings
import java.util.Locale

/**
 * The constructor is private, so getInstance is the only way to get an instance.
 */
class LanguageManager private constructor() {
    companion object {
        @Volatile
        private var INSTANCE: LanguageManager? = null

        /**
         * Keys are app tags, not always ISO codes. init only renames entries whose tag also
         * appears in localeMap; any other entry keeps its constructed name.
         */
        val languageInfos = mapOf(
            "en" to Settings2(R.drawable.icon_lang_en, "en"),
            "es" to Settings2(R.drawable.icon_lang_es, "es"),
            "pt" to Settings2(R.drawable.icon_lang_by, "pt"),
            "kr" to Settings2(R.drawable.icon_lang_kr, "kr"),
            "jp" to Settings2(R.drawable.icon_lang_jp, "jp"),
            "fr" to Settings2(R.drawable.icon_lang_fr, "fr"),
            "de" to Settings2(R.drawable.icon_lang_gm, "de"),
            "ru" to Settings2(R.drawable.icon_lang_ru, "ru"),
            "zh_TW" to Settings2(R.drawable.icon_lang_en, "zh_TW"),  // ทำเหมือนอังกฤษ
            "tr" to Settings2(R.drawable.icon_lang_tk, "tr"),
            "th" to Settings2(R.drawable.icon_lang_th, "th"),
            "vn" to Settings2(R.drawable.icon_lang_vn, "vn"),
            "arb" to Settings2(R.drawable.icon_lang_en, "arb"),  // ทำเหมือนอังกฤษ
            "id" to Settings2(R.drawable.icon_lang_en, "id"),    // ทำเหมือนอังกฤษ
            "it" to Settings2(R.drawable.icon_lang_en, "it"),    // ทำเหมือนอังกฤษ
        )

        /**
         * Four tags differ from their ISO codes: "kr", "jp", "vn" and "arb" become ko, ja, vi and
         * ar. "pt" is pinned to Brazil, and "kr", "jp" and "zh_TW" carry a country.
         */
        private val localeMap = mapOf(
            "en" to Locale("en"),
            "es" to Locale("es"),
            "pt" to Locale("pt", "BR"),
            "kr" to Locale("ko", "KR"),
            "jp" to Locale("ja", "JP"),
            "fr" to Locale("fr"),
            "de" to Locale("de"),
            "tr" to Locale("tr"),
            "ru" to Locale("ru"),
            "zh_TW" to Locale("zh", "TW"),
            "th" to Locale("th"),
            "vn" to Locale("vi"),      // Vietnam
            "arb" to Locale("ar"),     // Arabic
            "id" to Locale("id"),      // Indonesian
            "it" to Locale("it"),      // Italian
        )

        /**
         * For example, "de" gives Locale("de").getDisplayLanguage(Locale("de")), and its first
         * letter is title-cased under that same locale.
         */
        init {
            // Each language's name, as its own speakers write it: the language list's rows and,
            // once chosen, the More tab's language row (AppSettings.selectedName) show it.
            languageInfos.forEach { (tag, info) -> localeMap[tag]?.let { info.name = it.getDisplayLanguage(it).replaceFirstChar { c -> c.titlecase(it) } } }
        }

        /**
         * Double-checked locking: once INSTANCE is set, the lock is skipped; the second check
         * inside synchronized stops two threads from each creating one.
         */
        fun getInstance(): LanguageManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: LanguageManager().also {
                    INSTANCE = it
                }
            }
        }

        /**
         * mustRemoteConfig controls the config refresh. isFollowSystem chooses the LocaleApplier
         * path over a direct resources update. A non-null activity is relaunched at the end.
         */
        fun applyLanguage(
            tag: String,
            activity: Activity? = null,
            mustRemoteConfig: Boolean = true,
            isFollowSystem: Boolean = false
        ) {

            // An unknown tag falls back to the current default locale, yet selectedTag below still
            // stores that unknown tag and the display name becomes empty.
            val locale = localeMap[tag] ?: Locale.getDefault()

            // Apply to Android
            if (isFollowSystem) {
                if (locale == null) {
                    LocalePrefs.getInstance("Utils").put("VALUE_FOLLOW_SYSTEM")
                } else {
                    // The stored form is language + "$" + country, e.g. "pt$BR" for "pt" and "en$"
                    // for "en", whose country is empty.
                    LocalePrefs.getInstance("Utils").put(locale.language + "\$" + locale.country)
                }
                val systemLocale = locale ?: Resources.getSystem().configuration.locales.get(0)
                LocaleApplier.applyLocale(systemLocale, 0, AdConfigs())
            } else {
                    // This path writes the same prefs format, then updates the application's
                    // Resources configuration in place.
                    LocalePrefs.getInstance("Utils").put(locale.language + "\$" + locale.country)
                    val resources: Resources = Utils.getApp().resources
                    val configuration: android.content.res.Configuration = resources.configuration
                    configuration.setLocale(locale)
                    Utils.getApp().resources.updateConfiguration(
                        configuration, resources.displayMetrics
                    )
            }

            // Store selection
            Utils.getApp().getSharedPreferences(
                "language_prefs",
                Context.MODE_PRIVATE
            ).edit()
                .putString("language", locale!!.language)
                .putString("country", locale.country)
                .apply()

            // Update Config
            AppSettings.selectedTag = tag

            // This runs after selectedTag has been assigned.
            PrefsHelper.INSTANCE.putString("key_lang_tag", AppSettings.currentLanguageTag())

            val displayName = languageInfos[tag]?.name ?: ""
            AppSettings.selectedName = displayName

            // The refresh happens only when the caller asks for it; it is on by default.
            if (mustRemoteConfig) {
                AppConfig.getInstance().refresh()
            }

            // Restart activity
            activity?.let { act ->
                val intent = Intent(act, act::class.java).apply {
                    // NEW_TASK plus CLEAR_TASK empties the task, so the relaunched activity is the
                    // only one left in it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                act.startActivity(intent)
                // A zero enter and exit animation makes the restart look like an in-place refresh.
                act.overridePendingTransition(0, 0)
                act.finish()
            }
        }

        /**
         * Returns null until applyLanguage has stored a choice once. A missing country becomes "",
         * so a stored "en" gives Locale("en", "").
         */
        fun getSavedLocale(): Locale? {
            val sp = Utils.getApp().getSharedPreferences("language_prefs", Context.MODE_PRIVATE)
            val language = sp.getString("language", null)
            return if (language != null) {
                Locale(language, sp.getString("country", "") ?: "")
            } else null
        }

        /**
         * Works as the inverse of localeMap, matched on language alone. Locale("ko", "KR") gives
         * "kr", and a pt locale from any country gives "pt". "in" is the older Java code for
         * Indonesian. Chinese with country CN maps to "en"; any other country, including none,
         * maps to "zh_TW". An unlisted language maps to "en".
         */
        fun toAppCode(systemLocale: Locale): String {
            return when (systemLocale.language) {
                "en" -> "en"
                "es" -> "es"
                "pt" -> "pt"
                "ko" -> "kr"
                "ja" -> "jp"
                "fr" -> "fr"
                "de" -> "de"
                "tr" -> "tr"
                "th" -> "th"
                "ru" -> "ru"
                "vi" -> "vn"                // Vietnam
                "ar" -> "arb"               // Arabic
                "id", "in" -> "id"          // Indonesian
                "it" -> "it"                // Italian

                "zh" -> when (systemLocale.country) {
                    "CN" -> "en"      // Mainland China falls back to English
                    else -> "zh_TW"     // TW/HK/others → Traditional
                }

                else -> "en" // fallback
            }
        }
    }
}
