package ads

/**
 * Layout a native ad is shown in; MyAdController picks the controller and layout by it.
 */
enum class AdStyle {
    STYLE_REPORT,
    STYLE_EXERCISE_RESULT,
    STYLE_FOLLOW_BOTTOM,
    STYLE_RECIPE,
    STYLE_HOME_RECIPE,
    STYLE_FULL_DIAG,
    STYLE_10,
}
