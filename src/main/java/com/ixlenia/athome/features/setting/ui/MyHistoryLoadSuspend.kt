/*
 * Calls updateTicker(animate = false) on the held activity, nothing more.
 */
package com.ixlenia.athome.features.setting.ui

class MyHistoryLoadSuspend(private val activity: MyHistoryActivity) {
    suspend fun load() {
        activity.updateTicker(animate = false)
    }
}
