package config

import language.LanguageHelper

/** Language state shared by the settings screens. */
object LanguageConfiguration {
    /** The app's current language code, the label of its entry in LanguageManager.languageInfos. */
    val language: String
        get() = LanguageHelper.currentLanguage()

    /** The goal text last shown on the profile screen. */
    @JvmStatic
    var goalText: String? = null
}
