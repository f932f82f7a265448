/*
 * Requests the ad unit list from the API and passes the number of whole days since first open.
 * Each response is handed to handleAdUnitResult through the launcher's execute. If the launcher
 * has no API instance, the MissingApiBlock flow is executed instead.
 */
package com.ixlenia.athome.butt.helper

import com.common.android.coroutinehttp.lib.EmptyErrorHandler
import com.common.android.coroutinehttp.lib.MissingApiBlock
import com.common.android.coroutinehttp.lib.ResponseFlow
import com.ixlenia.athome.base.common.entity.AdUnitResp
import com.ixlenia.athome.base.common.entity.ApiEntityAdReq
import com.ixlenia.athome.base.tooler.PrefsHelper.INSTANCE as PrefsHelper
import com.ixlenia.athome.framework.network.ApiClient
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun callAdUnitSuspend() {
    val client = ApiClient.instance
    val launcher = client.launcher
    val api = launcher.api
    // Without an API instance the library's fallback flow is collected instead
    val adUnitFlow = if (api == null) {
        flow(MissingApiBlock(null))
    } else {
        ResponseFlow(api.searchAdUnits(ApiEntityAdReq(searchAdUnitsFor)), launcher)
            .flowOn(Dispatchers.IO)
    }
    client.launcher.execute(adUnitFlow, EmptyErrorHandler(), null, { resp: AdUnitResp ->
        handleAdUnitResult(resp)
    })
}

/**
 * Counts the midnights that have passed since the first-open day stored in "usfopn". It starts at
 * the midnight after that day and adds one day per step while the date is still before now. For
 * example, first open on Mon 15:00 and now Wed 10:00: Tue 00:00 counts 1, Wed 00:00 counts 2, and
 * Thu 00:00 is not before now, so the result is 2. Any time on the first-open day itself gives 0.
 */
private val searchAdUnitsFor: Int
    get() {
        var time = 0
        val date1 = Calendar.getInstance()
        date1.setTime(Date(PrefsHelper.getLong("usfopn")))
        val end = Calendar.getInstance()
        end.setTime(Date(System.currentTimeMillis()))
        date1[Calendar.HOUR_OF_DAY] = 0
        date1[Calendar.MINUTE] = 0
        date1[Calendar.SECOND] = 0
        date1[Calendar.MILLISECOND] = 0
        date1.add(Calendar.DATE, 1)
        while (date1.before(end)) {
            date1.add(Calendar.DATE, 1)
            time++
        }
        return time
    }
