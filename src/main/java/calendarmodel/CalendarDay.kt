package calendarmodel

/** One day of the history calendar strip: its midnight timestamp, day of month and weekday. */
class CalendarDay(
    /** Local midnight of the day, in ms. */
    val timestamp: Long,
    val dayOfMonth: Int,
    /** Calendar.SUNDAY (1) .. Calendar.SATURDAY (7). */
    val dayOfWeek: Int,
    val isToday: Boolean
)
