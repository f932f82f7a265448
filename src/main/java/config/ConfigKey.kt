package config

/** Keys of the app's configuration values (see remote.RemoteConfig). */
enum class ConfigKey {
    ON_LINE_URL,
    RESOURCE_URL,
    DMCA_URL,
    FEEDBACK_MAIL,
}
