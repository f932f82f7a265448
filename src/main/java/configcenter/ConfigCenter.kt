package configcenter

import remoteconfig.ConfigReader

/** Gives out the config center (OnlineConfigLoader reads its server address there). */
class ConfigCenter {
    companion object {
        private val instance: ConfigCenterImpl by lazy { ConfigCenterImpl() }

        fun get(): ConfigReader = instance
    }
}
