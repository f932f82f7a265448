package config

import remote.RemoteConfig

/** Start-up check of the configuration: loaded once the server address is known. */
object ConfigProvider {
    @JvmStatic
    fun get(): ConfigProvider = this

    fun isLoaded(): Boolean = RemoteConfig.getInstance().getString(ConfigKey.ON_LINE_URL).isNotEmpty()
}
