package config

/** Hands the feature modules the app's configuration (a PlatformConfig). */
object ConfigManager {
    private val config: PlatformConfig by lazy { PlatformConfig() }

    @JvmStatic
    fun getConfig(): Any = config
}
