package calendarutil

import calendarmodel.CalendarDay
import java.util.Calendar

/** Builds the days shown by the history calendar strip. */
object CalendarDays {

    /** Short weekday names, Sunday first; set by the calendar screen from its strings. */
    @JvmStatic
    var weekNames: Array<String> = emptyArray()

    /** Every day from the day of [startTs] to the day of [endTs], both included (empty if end < start). */
    @JvmStatic
    fun getDays(startTs: Long, endTs: Long): ArrayList<CalendarDay> {
        val days = ArrayList<CalendarDay>()
        val day = midnight(startTs)
        val end = midnight(endTs)
        val today = midnight(System.currentTimeMillis())
        while (!day.after(end)) {
            days.add(
                CalendarDay(
                    day.timeInMillis,
                    day.get(Calendar.DAY_OF_MONTH),
                    day.get(Calendar.DAY_OF_WEEK),
                    day.timeInMillis == today.timeInMillis
                )
            )
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        return days
    }

    private fun midnight(ts: Long): Calendar = Calendar.getInstance().apply {
        timeInMillis = ts
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
