/*
 * Refreshes the completion state of the plan's days and discards any exception the refresh throws.
 */
package com.ixlenia.athome.features.train.ui

import com.ixlenia.athome.features.train.repository.TrainActionDataProvider

suspend fun TrainIntroActivity.checkPlan() {
    runCatching { TrainActionDataProvider.refreshDayCompletion(getPlan()) }
}
