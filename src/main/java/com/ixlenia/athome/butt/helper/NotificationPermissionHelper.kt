/*
 * Requests the POST_NOTIFICATIONS permission by driving PermissionUtils directly. It builds a
 * fresh PermissionUtils, installs a callback, and fills its permission lists from the manifest and
 * the current grant state. It then either calls requestCallback at once or starts
 * PermissionUtils.PermissionActivity. requestPermissions suspends its coroutine until one of the
 * callback methods resumes it. The two BooleanPreference flags and the once-only
 * "first_open_sysnotification_show" flag in OneTimeTasks prefs are stored across launches.
 */
package com.ixlenia.athome.butt.helper

import analytics.Analytics
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.util.Pair
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.ixlenia.athome.base.common.OneTimeTasks as AppConfig
import com.ixlenia.athome.base.tooler.BooleanPreference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import permissions.PermissionConstants
import tools.PermissionUtils

class NotificationPermissionHelper(val context: Context) {

    /**
     * Persisted through BooleanPreference under the key shown, defaulting to false.
     */
    var is_splash_request_notification_permission: Boolean by
        BooleanPreference("is_splash_request_notification_permission", false)

    /**
     * Persisted through BooleanPreference under the key "is_forever_reject_notification",
     * defaulting to false.
     */
    var is_forever_reject: Boolean by
        BooleanPreference("is_forever_reject_notification", false)

    /**
     * Created on first access, so OneTimeTasks is only built once requestPermissions runs.
     */
    val prefs: AppConfig by lazy { AppConfig(context) }

    /**
     * Suspends until a permission result arrives, and function runs only when the permission is
     * denied for good (the system asks no more). The analytics event is logged once per install,
     * and only on Android 13+.
     */
    suspend fun requestPermissions(function: () -> Unit) {
        if (!prefs.prefs.getBoolean(
                "first_open_sysnotification_show",
                false
            )
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Analytics.logEvent(
                    "first_open_sysnotification_show",
                    null
                )
            }
            System.currentTimeMillis()
            // The flag is written on every SDK level, so a device first opened below Android 13
            // never logs the event, even after a later OS upgrade.
            prefs.prefs.edit()
                .putBoolean("first_open_sysnotification_show", true)
                .apply()
        }
        // Both callback methods resume the continuation. onDenied invokes function first, so
        // function finishes before requestPermissions returns.
        suspendCancellableCoroutine<Unit> { continuation ->
            val permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
            val permissionUtils = PermissionUtils()
            // The new helper is placed in the static PermissionUtils.instance before its lists are
            // filled and before the request starts.
            PermissionUtils.instance = permissionUtils
            permissionUtils.explainListener = PermissionUtils.OnExplainListener { }
            permissionUtils.callback = object : PermissionUtils.FullCallback {
                override fun onGranted(granted: MutableList<String?>) {
                    continuation.resume(Unit)
                }

                override fun onDenied(
                    deniedForever: MutableList<String?>,
                    denied: MutableList<String?>
                ) {
                    if (deniedForever.isNotEmpty()) function.invoke()
                    continuation.resume(Unit)
                }
            }
            // The lists are recreated on every call, so grants or denials from an earlier request
            // do not carry over.
            permissionUtils.permissions = LinkedHashSet()
            permissionUtils.permissionsRequest = ArrayList()
            permissionUtils.permissionsGranted = ArrayList()
            permissionUtils.permissionsDenied = ArrayList()
            permissionUtils.permissionsDeniedForever = ArrayList()

            // Keep only the permissions that the manifest declares
            val requestable = ArrayList<String>()
            val undeclared = ArrayList<String>()
            val packageName = Utils.getApp().packageName
            val packageManager = Utils.getApp().packageManager
            // A NameNotFoundException or a null requestedPermissions both give an empty list,
            // which marks the permission as undeclared below.
            val declaredPermissions: List<String> = try {
                val requestedPermissions = packageManager
                    .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
                if (requestedPermissions == null) emptyList() else requestedPermissions.asList()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                emptyList()
            }
            val permission = permissions[0]
            // The group keys are short names, while the array holds the full permission string.
            // POST_NOTIFICATIONS therefore matches no key, and the else branch wraps it on its
            // own.
            val groupPermissions = when (permission) {
                "LOCATION" -> PermissionConstants.GROUP_LOCATION
                "SENSORS" -> PermissionConstants.GROUP_SENSORS
                "STORAGE" -> PermissionConstants.GROUP_STORAGE
                "SMS" -> PermissionConstants.GROUP_SMS
                "PHONE" -> PermissionConstants.GROUP_PHONE
                "ACTIVITY_RECOGNITION" -> PermissionConstants.GROUP_ACTIVITY_RECOGNITION
                "CONTACTS" -> PermissionConstants.GROUP_CONTACTS
                "CALENDAR" -> PermissionConstants.GROUP_CALENDAR
                "MICROPHONE" -> PermissionConstants.GROUP_MICROPHONE
                "CAMERA" -> PermissionConstants.GROUP_CAMERA
                else -> arrayOf(permission)
            }
            var declared = false
            for (groupPermission in groupPermissions) {
                if (declaredPermissions.contains(groupPermission)) {
                    requestable.add(groupPermission)
                    declared = true
                }
            }
            // An undeclared permission goes straight into permissionsDenied and is never
            // requested.
            if (!declared) {
                undeclared.add(permission)
                Log.e("PermissionUtils", "U should add the permission of $permission in manifest.")
            }
            val result = Pair.create(requestable, undeclared)
            permissionUtils.permissions.addAll(result.first)
            permissionUtils.permissionsDenied.addAll(result.second)
            // Permissions already granted are recorded and skipped. For example, when
            // notifications are already allowed, permissionsRequest stays empty.
            for (requested in permissionUtils.permissions) {
                if (ContextCompat.checkSelfPermission(Utils.getApp(), requested) == PackageManager.PERMISSION_GRANTED) {
                    permissionUtils.permissionsGranted.add(requested)
                    continue
                }
                permissionUtils.permissionsRequest.add(requested)
            }
            // With nothing left to ask, requestCallback reports from the lists filled above and no
            // activity is started.
            if (permissionUtils.permissionsRequest.isEmpty()) {
                permissionUtils.requestCallback()
            } else {
                PermissionUtils.PermissionActivity.start(1)
            }
        }
    }

    /**
     * On every SDK level this returns NotificationManagerCompat's answer for this context.
     */
    fun areNotificationsEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 对于 Android 13 及以上版本，使用 NotificationManagerCompat
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else {
            // 对于 Android 12 及以下版本，仍使用 NotificationManagerCompat
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }
}
