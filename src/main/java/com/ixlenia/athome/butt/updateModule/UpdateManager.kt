/*
 * Keeps the latest UpdateInfo from the server and shows it in the update dialog. fetchUpdateInfo
 * must store data first, or showUpdateDialog returns false. When the dialog is shown, the caller
 * stays suspended until the dialog's resumer is invoked on dismissal.
 */
package com.ixlenia.athome.butt.updateModule

import androidx.fragment.app.FragmentManager
import api.ApiHolder
import com.blankj.utilcode.util.AppUtils
import com.ixlenia.athome.base.tooler.PreferenceStore
import app.common.AppHelpers
import kotlinx.coroutines.suspendCancellableCoroutine
import model.UpdateInfo

object UpdateManager {
    @JvmField
    var updateInfo: UpdateInfo? = null
    @JvmField
    var isForced = false

    @JvmStatic
    suspend fun showUpdateDialog(activity: FragmentManager, forceShow: Boolean): Boolean {
        val info = updateInfo ?: return false

        // Unless forced, show the dialog only once per app version
        if (!forceShow) {
            val versionCode = AppUtils.getAppVersionCode()
            // -1 is used when no version has been recorded, so the first check after install
            // always shows the dialog.
            val lastCheckedVersion = PreferenceStore.getPreferences().getInt("app_update_check", -1)

            if (versionCode != lastCheckedVersion) {
                PreferenceStore.getEditor().putInt("app_update_check", versionCode)
            } else {
                return false
            }
        }

        // The coroutine resumes only through the UpdateResumer handed to the dialog, which
        // ActivityLogger invokes on dismissal. The Boolean result is whatever that resumer
        // supplies.
        return suspendCancellableCoroutine { continuation ->
            if (continuation.isActive) {
                AppHelpers.addFragmentSafely(ActivityLogger(UpdateResumer(continuation), info), activity)
            }
        }
    }

    suspend fun fetchUpdateInfo(): Boolean {
        try {
            val result = ApiHolder.api.getUpdateInfo()
            val data = result.data
            // Only an update that is not the latest replaces the stored info. A "latest" response
            // keeps earlier info and isForced unchanged. The method returns true for any completed
            // request, and false only when an exception was caught.
            if (data != null && !data.isLatest) {
                updateInfo = result.data
                isForced = updateInfo?.forceUpdate == 1
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
