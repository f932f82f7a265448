/*
 * Uploads the FCM push token to the backend once a user token exists, and keeps the last uploaded
 * token in preferences so the same token is not sent again. setFcmTokenIfNeeded launches on
 * AppDispatchers.dispatcher, wraps the request in retry and stores the token only after the upload
 * call returns.
 */
package com.ixlenia.athome.features.notification.fcm

import com.ixlenia.athome.base.tooler.StringPreference
import com.ixlenia.athome.framework.network.CommonParamsInterceptor
import com.ixlenia.athome.framework.network.retry
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.ui.decor.AppDispatchers

object FCMTokenController {
    var fcmToken: String? by StringPreference("notification_fcm_token", null)
    private var saveedAppVersionCode: String? by StringPreference("notification_saveed_app_version_code", null)
    
    fun setFcmTokenIfNeeded(token: String) {
        AppDispatchers.dispatcher.launch(
            CoroutineExceptionHandler { _, throwable ->
                CommonParamsInterceptor.userToken = null
                // Clearing the stored token when an exception escapes means the next call with any
                // non-empty token uploads again.
                fcmToken = null
                throwable.printStackTrace()
            }
        ) {
            if (CommonParamsInterceptor.userToken == null) return@launch
            if (token.isEmpty()) return@launch
            // Uploads only when the token differs from the stored one: stored "abc" with incoming
            // "abc" skips the request, while incoming "xyz" sends it.
            if (fcmToken.isNullOrEmpty() || fcmToken != token) {
                retry(
                    attempts = 3,
                    delay = 10_000,
                ) {
                    val body = JSONObject(
                        mapOf(
                            "platform" to 1,
                            "token" to token
                        )
                    ).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                    OnlineConfigLoader.config.setToken(body)
                    // Assigned inside the retried block after setToken, so the token is saved only
                    // once the request has returned without throwing.
                    fcmToken = token
                }
            }
        }
    }
}
