package remoteconfig

import config.ConfigKey

/** Reads the app's configuration values by key. */
interface ConfigReader {
    fun getString(key: ConfigKey): String
}
