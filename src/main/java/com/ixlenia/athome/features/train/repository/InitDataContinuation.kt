/*
 * Caches plans, syncs plan days when allowed, then preloads plans.
 */
package com.ixlenia.athome.features.train.repository

import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader

internal suspend fun TrainLocalDBApi.initData() {
    this.plans = this.runOnIo()
    // This is true only when the first plan has an action with non-empty text and plansLoaded is
    // false. Having no plans gives false, so days get synced.
    val needForceLoad = this.plans?.firstOrNull()?.days?.any { day ->
        day.actions.any { action ->
            action.text.isNotEmpty()
        }
    } == true && !this.plansLoaded
    if (!needForceLoad) {
        suspendSyncPlanDays()
    }
    TrainPlanPreloader.preload(this@initData.runOnIo())
}
