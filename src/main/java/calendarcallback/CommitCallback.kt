package calendarcallback

import calendarmodel.CalendarDay
import com.ixlenia.athome.features.report.widget.HistoryExerciseViewData

/** A day picked in the calendar strip: the history view below switches to that day. */
class CommitCallback(private val view: HistoryExerciseViewData) {

    fun onDaySelected(day: CalendarDay) {
        view.selectHistoryTs = day.timestamp
        view.loadTaskDataByTime(day.timestamp)
    }
}
