/*
 * Parses the plan passed in the trainJson extra into the shared static cachedPlan, then either
 * loads day data or shows an error state.
 */
package com.ixlenia.athome.features.train.ui

import com.ixlenia.athome.features.train.repository.TrainLocalDBApi

internal suspend fun loadPlanDataCoroutine(activity: TrainIntroActivity) {
    TrainIntroActivity.cachedPlan = TrainLocalDBApi.loadPlanDetail(
        jsonStr = activity.intent.getStringExtra("trainJson").orEmpty()
    )
    // A null plan stops loading here and is shown as NETWORK_ERROR.
    if (TrainIntroActivity.cachedPlan != null) {
        activity.loadDayDataAndReport()
    } else {
        activity.showState(TrainIntroActivity.LoadState.NETWORK_ERROR)
    }
}
