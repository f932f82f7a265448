package analytics

/**
 * Events of the training start screen: which workout plan and which day's course was started.
 */
object Tracking {
    @JvmStatic
    fun trackWorkout(planName: String?) = Analytics.logEvent("workout_start", planName)

    @JvmStatic
    fun trackCourse(courseCode: String?) = Analytics.logEvent("course_start", courseCode)
}
