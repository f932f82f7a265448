package com.ixlenia.athome.features.setting.vm

import com.ixlenia.athome.base.templatemodel.HydrationViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException
import api.ApiHolder as EdenClient

class SettingOptionsRepository : HydrationViewModel() {
    /**
     * Throws only on cancellation. A null data field, a non-list data field or any request failure yields an
     * empty list.
     */
    suspend fun fetchSettingOptions(): List<*> = try {
        val body = JSONObject(mapOf("sex" to 0)).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        (EdenClient.api.fetchOptions(body).data as List<*>?)?.let { ArrayList(it) } ?: ArrayList<Any?>()
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        t.printStackTrace()
        ArrayList<Any?>()
    }
}
