/*
 * Declares a Retrofit suspend call that POSTs a prebuilt request body to the push token endpoint
 * and returns the wrapped JSON response.
 */
package com.ixlenia.athome.features.notification.fcm

import com.google.gson.JsonElement
import com.ixlenia.athome.framework.network.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PushTokenApi {
    @POST("/push/setToken")
    suspend fun setToken(@Body body: RequestBody): BaseResponse<JsonElement>
}
