package remote

import config.ConfigKey
import env.UrlKey
import envimpl.EnvConfigProvider
import language.LanguageHelper
import remoteconfig.ConfigReader

/**
 * The app's configuration values. Server addresses come from EnvConfig (the API address as it is,
 * the resource address without the trailing "/" so paths are appended as "$base/path"); the
 * feedback address and the privacy page are the defaults shipped with the app (below).
 */
open class RemoteConfig : ConfigReader {

    override fun getString(key: ConfigKey): String = when (key) {
        ConfigKey.ON_LINE_URL -> apiUrl()
        ConfigKey.RESOURCE_URL -> apiUrl().trimEnd('/')
        ConfigKey.DMCA_URL -> DMCA_URL
        ConfigKey.FEEDBACK_MAIL -> FEEDBACK_MAIL
    }

    /**
     * The content's base language: the app language code, the key of the per-language texts
     * (titles, exercise texts, coach intros) that UrlUtils.getBaseUrl's callers look up.
     */
    fun getBaseUrl(): String = LanguageHelper.currentLanguage()

    /** The API server address, ending with "/". */
    private fun apiUrl(): String = EnvConfigProvider.getInstance().getUrl(UrlKey.ON_LINE_URL)

    companion object {
        /** Shipped defaults: the service's own addresses can't be had, so the example domain (RFC 2606) stands in. */
        const val DMCA_URL = "https://example.com/privacy"
        const val FEEDBACK_MAIL = "feedback@example.com"

        private val shared: RemoteConfig by lazy { RemoteConfig() }

        @JvmStatic
        fun getInstance(): RemoteConfig = shared
    }
}
