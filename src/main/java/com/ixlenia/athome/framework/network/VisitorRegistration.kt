package com.ixlenia.athome.framework.network

import app.ui.decor.AppDispatchers
import com.ixlenia.athome.base.tooler.PreferenceStore
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Registers this device as a visitor while no user token is stored (ApiService.registerVisitor)
 * and stores the ids that come back in the prefs CommonParamsInterceptor reads. A failed call
 * stores nothing, so the next start tries again.
 */
suspend fun registerVisitorIfNeeded() {
    if (CommonParamsInterceptor.userToken != null) return
    val resp = ApiClient.launcher.unwrap(ApiClient.service.registerVisitor())
    PreferenceStore.getEditor().putString("biz_guid", resp.guid)
        .putString("biz_device_id", resp.deviceId ?: CommonParamsInterceptor.device_id).apply()
    CommonParamsInterceptor.userToken = resp.token
}

/** Runs [registerVisitorIfNeeded] on the app's IO scope; a failure is printed and stores nothing. */
fun startVisitorRegistration() {
    AppDispatchers.ioScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
        registerVisitorIfNeeded()
    }
}
