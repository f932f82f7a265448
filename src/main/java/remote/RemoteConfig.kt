package remote

import config.ConfigKey
import env.UrlKey
import envimpl.EnvConfigProvider
import remoteconfig.ConfigReader

/**
 * The app's configuration values. Server addresses come from EnvConfig (the API address as it is,
 * the resource address without the trailing "/" so paths are appended as "$base/path"); keys with
 * no value configured give "".
 */
open class RemoteConfig : ConfigReader {

    override fun getString(key: ConfigKey): String = when (key) {
        ConfigKey.ON_LINE_URL -> getBaseUrl()
        ConfigKey.RESOURCE_URL -> getBaseUrl().trimEnd('/')
        else -> ""
    }

    /** The API server address, ending with "/". */
    fun getBaseUrl(): String = EnvConfigProvider.getInstance().getUrl(UrlKey.ON_LINE_URL)

    companion object {
        private val shared: RemoteConfig by lazy { RemoteConfig() }

        @JvmStatic
        fun getInstance(): RemoteConfig = shared
    }
}
