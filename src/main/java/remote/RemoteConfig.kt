package remote

import config.ConfigKey
import env.UrlKey
import envimpl.EnvConfigProvider
import language.LanguageHelper
import remoteconfig.ConfigReader

/**
 * The app's configuration values. Server addresses come from EnvConfig (the API address as it is,
 * the resource address without the trailing "/" so paths are appended as "$base/path"); keys with
 * no value configured give "".
 */
open class RemoteConfig : ConfigReader {

    override fun getString(key: ConfigKey): String = when (key) {
        ConfigKey.ON_LINE_URL -> apiUrl()
        ConfigKey.RESOURCE_URL -> apiUrl().trimEnd('/')
        else -> ""
    }

    /**
     * The content's base language: the app language code, the key of the per-language texts
     * (titles, exercise texts, coach intros) that UrlUtils.getBaseUrl's callers look up.
     */
    fun getBaseUrl(): String = LanguageHelper.currentLanguage()

    /** The API server address, ending with "/". */
    private fun apiUrl(): String = EnvConfigProvider.getInstance().getUrl(UrlKey.ON_LINE_URL)

    companion object {
        private val shared: RemoteConfig by lazy { RemoteConfig() }

        @JvmStatic
        fun getInstance(): RemoteConfig = shared
    }
}
