/*
 * Suspending wrapper that just delegates to the activity's day-data loading and reporting.
 */
package com.ixlenia.athome.features.train.ui

internal suspend fun loadDataCoroutine(activity: TrainIntroActivity) {
    activity.loadDayDataAndReport()
}
