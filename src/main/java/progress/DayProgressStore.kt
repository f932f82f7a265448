package progress

/**
 * Multi-day plan progress flags, one per (day index, plan id): set when the day's workout is
 * started, cleared when it is quit or its finish has been reported.
 */
object DayProgressStore {
    /** Flag per key; a missing key counts as false. */
    @JvmField
    val states: MutableMap<String, Boolean> = HashMap()

    @JvmField
    val records: MutableMap<String, Boolean> = states

    @JvmStatic
    fun keyOf(dayIndex: Int, planId: String?): String = "multiday_${planId}_$dayIndex"

    @JvmStatic
    fun key(dayIndex: Int, planId: String?): String = keyOf(dayIndex, planId)

    @JvmStatic
    fun keyFor(dayIndex: Int, planId: String?): String = keyOf(dayIndex, planId)

    @JvmStatic
    fun setState(dayIndex: Int, planId: String?, value: Boolean) {
        states[keyOf(dayIndex, planId)] = value
    }

    @JvmStatic
    fun setRecord(dayIndex: Int, planId: String?, value: Boolean) = setState(dayIndex, planId, value)

    @JvmStatic
    fun setStarted(dayIndex: Int, planId: String?, value: Boolean) = setState(dayIndex, planId, value)
}
