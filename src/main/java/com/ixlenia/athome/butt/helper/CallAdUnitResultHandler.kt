/*
 * Applies a fetched ad unit response: it installs the response in AdUnitRegistry and stamps
 * "kysucld" so the next unit fetch waits 8 hours. Any exception is swallowed.
 */
package com.ixlenia.athome.butt.helper

import com.google.gson.Gson
import com.ixlenia.athome.base.common.entity.AdUnitResp
import com.ixlenia.athome.base.tooler.PrefsHelper.INSTANCE as PrefsHelper
import com.ixlenia.athome.base.tooler.UserPreferences
import com.ixlenia.athome.myads.mgr.AdUnitRegistry

fun handleAdUnitResult(resp: AdUnitResp) {
    try {
        AdUnitRegistry.adUnitResp = resp
        AdUnitRegistry.init()
        resp.toString()
        resp.toString()
        PrefsHelper.putLong(System.currentTimeMillis(), "kysucld")
        val curTime = System.currentTimeMillis()
        // Only responses with units replace the JSON cache. An empty response keeps the old cache
        // and calls refreshAdConfig, where only the 24-hour config check can still fire because of
        // the stamp written above.
        if (!resp.units.isEmpty()) {
            UserPreferences.adCache.value = Gson().toJson(resp)
        } else {
            AdConfigHelper.refreshAdConfig()
        }
    } catch (ignore: Exception) {
    }
}
