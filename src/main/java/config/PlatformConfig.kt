package config

import remote.RemoteConfig

/** The app's configuration as the feature modules read it: one value per ConfigKey. */
class PlatformConfig : RemoteConfig() {
    fun getValue(key: ConfigKey): String = getString(key)
}
