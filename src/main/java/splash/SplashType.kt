package splash

/** Which kind of ad the splash screen shows: none, app-open, native or interstitial. */
enum class SplashType {
    SPLASH_NONE,
    SPLASH_OPEN,
    SPLASH_NATIVE,
    SPLASH_INTERSITI,
}
