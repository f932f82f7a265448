/*
 * Decides when to start AppConfig.fetch on the app dispatcher, using the stored time of the last
 * fetch and the current minute of the hour.
 */
package com.ixlenia.athome.butt.updateModule

import com.ixlenia.athome.base.tooler.PrefsHelper.INSTANCE as PrefsHelper
import app.ui.decor.AppDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import kotlin.random.Random

object ConfigUpdater {
    @JvmStatic
    fun refresh() {
        val lastSyncTime = PrefsHelper.getLong("kysucldconfig")
        // If no fetch time has been stored yet (a value below 1), the fetch starts right away.
        if (lastSyncTime < 1) {
            AppDispatchers.launch { AppConfig.fetch() }
            return
        }
        val now = LocalDateTime.now()
        val currentMinute = now.minute
        
        // At the top of the hour, spread requests out with a random delay
        if (currentMinute == 0) {
            // Waits between 60 and 600 seconds, since the upper bound is exclusive. It then
            // re-reads the stored time and fetches only if at least 24 hours have passed, so a
            // fetch finished meanwhile suppresses this one.
            val randomDelay = Random.nextInt(60, 601)
            AppDispatchers.launch {
                delay(randomDelay * 1000L)
                val currentSyncTime = PrefsHelper.getLong("kysucldconfig")
                val deltaMs = System.currentTimeMillis() - currentSyncTime
                val oneDayMs = 24 * 60 * 60 * 1000L
                
                if (deltaMs >= oneDayMs) {
                    AppDispatchers.launch { AppConfig.fetch() }
                }
            }
        } else {
            // Any other minute fetches at once, however recent the last fetch was.
            AppDispatchers.launch { AppConfig.fetch() }
        }
    }
}
