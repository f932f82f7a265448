package language

import app.language.LanguageManager
import settings.AppSettings
import java.util.Locale

/**
 * The app's current language. Screens compare the app code ("en", "jp", "kr", "ru", "zh_TW"
 * ...): the language picked in the language screen, else the device language mapped to an app
 * code. [languageCode] is the ISO language of the app's locale (e.g. "ja"), for Locale(...).
 */
object LanguageHelper {

    @JvmStatic
    fun currentLanguage(): String {
        val picked = AppSettings.selectedTag
        if (!picked.isNullOrEmpty() && LanguageManager.languageInfos.containsKey(picked)) return picked
        return LanguageManager.toAppCode(Locale.getDefault())
    }

    @JvmStatic
    fun getLanguage(): String = currentLanguage()

    @JvmStatic
    fun language(): String = currentLanguage()

    @JvmStatic
    fun current(): String = currentLanguage()

    @JvmStatic
    fun getAppLanguage(): String = currentLanguage()

    @JvmStatic
    fun getInstance(): LanguageHelper = this

    val languageCode: String
        get() = (LanguageManager.getSavedLocale() ?: Locale.getDefault()).language
}
