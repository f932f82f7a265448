/*
 * Requests the remote config and applies its fields to process-wide ad and analytics settings. It
 * also records when the fetch succeeded, under the preference key that ConfigUpdater reads. Any
 * exception from the request or from the parsing is printed and swallowed.
 */
package com.ixlenia.athome.butt.updateModule

import analytics.Analytics
import api.ApiHolder
import com.ixlenia.athome.base.tooler.PrefsHelper.INSTANCE as PrefsHelper
import com.ixlenia.athome.myads.event.AdRevenueReporter
import com.ixlenia.athome.myads.mgr.MyAdController
import com.ixlenia.athome.myads.mgr.SplashAdController

object AppConfig {
    suspend fun fetch() {
        try {
            val result = ApiHolder.api.getConfig()
            System.out.print(result)
            // The timestamp is written as soon as the request returns, before the data is checked.
            // A response with null data still counts as a sync for the next refresh.
            PrefsHelper.putLong(System.currentTimeMillis(), "kysucldconfig")
            // Only the exact value "1" disables the splash ad. Nothing here enables it again.
            if (result.data?.closeSplash == "1") {
                SplashAdController.enabled = false
            }
            result.data?.let {
                val adList = it.trackedTiming
                if (!adList.isNullOrEmpty()) {
                    // Splits on a semicolon followed by any whitespace, then drops empty entries.
                    // For example, "a; b;;c;" becomes [a, b, c].
                    Analytics.trackedTiming =
                        Regex(";\\s*").split(adList)
                            .filter { item -> item.isNotEmpty() }
                }
            }
            result.data?.let {
                val delay = it.seperateTime
                if (!delay.isNullOrEmpty()) {
                    try {
                        // Converts seconds to milliseconds: "45" becomes 45000. A non-numeric
                        // value falls back to 30 s, so 30000. A null or empty value leaves the
                        // current setting unchanged.
                        val delayLong = delay.toLongOrNull() ?: 30L
                        MyAdController.getInstance().screenSeparateTime = delayLong * 1000
                        MyAdController.getInstance().screenSeparateTime
                    } catch (e: Exception) {
                        System.out.print(e)
                    }
                }
            }
            result.data?.let {
                val seperateModel = it.reportMode
                if (!seperateModel.isNullOrEmpty()) {
                    try {
                        // A non-integer value sets the mode to 0.
                        AdRevenueReporter.reportMode = seperateModel.toIntOrNull() ?: 0
                    } catch (e: Exception) {
                        System.out.print(e)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
