/*
 * Preloads whatever runOnIo returns, without fetching or touching versions.
 */
package com.ixlenia.athome.features.train.repository

import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader

internal suspend fun TrainLocalDBApi.reLoadDBData() {
    TrainPlanPreloader.preload(this.runOnIo())
}
