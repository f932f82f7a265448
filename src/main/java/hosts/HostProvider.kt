package hosts

import language.LanguageHelper

/**
 * Which content set the app serves: the current app language code, which names the bundled quiz
 * data ("quiz_<lang>_origin.enc") and tags the quiz rows.
 */
class HostProvider private constructor() {

    fun getHost(): String = LanguageHelper.currentLanguage()

    companion object {
        private val shared = HostProvider()

        fun getInstance(): HostProvider = shared
    }
}
