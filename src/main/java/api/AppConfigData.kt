package api

/**
 * The app settings the server sends (all strings): closeSplash "1" turns the splash ad off,
 * trackedTiming is a ";"-separated list, seperateTime is seconds, reportMode a number.
 */
class AppConfigData(
    val closeSplash: String? = null,
    val trackedTiming: String? = null,
    val seperateTime: String? = null,
    val reportMode: String? = null
)
