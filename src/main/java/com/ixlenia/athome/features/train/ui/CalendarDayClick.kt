/*
 * Logs a calendar tap and recreates the activity with the tapped day index in its intent.
 */
package com.ixlenia.athome.features.train.ui

import analytics.Analytics

suspend fun TrainIntroActivity.calendarDayClick(index: Int) {
    Analytics.track("workoutlist_calendar_click", null)
    intent.putExtra("dayIndex", index)
    intent.putExtra("isTrackEnterPoint", false)
    recreate()
}
