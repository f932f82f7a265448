package trainevent

/** Posted when the workout result page closes: whether actions were skipped or restarted. */
class ResultFlagsEvent {
    @JvmField
    var hasSkipped: Boolean = false

    @JvmField
    var hasRestarted: Boolean = false
}
