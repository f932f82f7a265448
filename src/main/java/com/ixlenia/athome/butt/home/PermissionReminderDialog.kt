/*
 * Shows the notification-permission reminder dialog and acts on the user's answer. setupContent
 * plays a looping Lottie animation, mirrored for right-to-left layouts, colours and bolds part of
 * the title, and records first-show flags. check dismisses the dialog and, on the main dispatcher,
 * either opens system notification settings, requests the permission, or reports the outcome
 * through MainPageDialogController's onPermissionGranted and onPermissionDenied hooks. The
 * companion permissionHelper is shared state that check depends on. SharedPreferences flags in
 * OneTimeTasks make each "first_open" analytics event log at most once.
 */
package com.ixlenia.athome.butt.home

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.airbnb.lottie.LottieDrawable
import com.ixlenia.athome.base.common.OneTimeTasks
import com.ixlenia.athome.butt.R
import com.ixlenia.athome.butt.databinding.PermissionReminderDialogBinding
import com.ixlenia.athome.butt.helper.NotificationPermissionHelper
import com.ixlenia.athome.butt.home.DebouncedImageClickListener as IconImageClickListener
import com.ixlenia.athome.butt.home.NotificationGuideClickListener as ActionTextClickListener
import basedialog.BaseDialogFragment
import flags.AppFlags
import java.time.LocalDate
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import resource.ResourceHelper
import app.ui.decor.DeviceUtil

class PermissionReminderDialog : BaseDialogFragment<PermissionReminderDialogBinding>() {

    /**
     * Lazy and built from requireContext, so its first read must happen while the fragment is
     * attached; setupContent reads it first.
     */
    val preferenceStore: OneTimeTasks by lazy { OneTimeTasks(requireContext()) }

    override fun setupContent() {
        // Track first open
        val showPrefs = preferenceStore.prefs
        // The stored flag guards the event, so it is logged on the first show only and never
        // again.
        if (!showPrefs.getBoolean("first_open_home_notifiguide_show", false)) {
            Analytics.logEvent("first_open_home_notifiguide_show", null)
            showPrefs.edit().putBoolean("first_open_home_notifiguide_show", true).apply()
        }

        // Track non-first day open
        if (OneTimeTasks.AppUsageStats.isNewDay()) {
            val store = preferenceStore
            // The key carries today's date, so the flag is set at most once per calendar day.
            val key = "notfirstday_appstart_notificationguide_show${LocalDate.now()}"
            val dayPrefs = store.prefs
            if (!dayPrefs.getBoolean(key, false)) {
                dayPrefs.edit().putBoolean(key, true).apply()
            }
        }

        dialog?.setOnKeyListener(GuideKeyListener(this))
        dialog?.setCanceledOnTouchOutside(false)
        binding?.animationView?.setAnimation(R.raw.lottie_notification)
        binding?.animationView?.playAnimation()
        // Infinite repeat keeps the animation looping while the dialog is open; scaleX of -1
        // mirrors it horizontally for right-to-left layouts.
        binding?.animationView?.repeatCount = LottieDrawable.INFINITE
        if (DeviceUtil.isRtl()) {
            binding?.animationView?.scaleX = -1f
        }
        binding?.closeImage?.setImageResource(R.drawable.ic_home_close)
        binding?.iconImage?.let { iconImage ->
            iconImage.setOnClickListener(IconImageClickListener(iconImage, this))
        }
        binding?.let { views ->
            views.descriptionText.paint.isFakeBoldText = true

            // Setup highlighted text in title
            val titleFull = ResourceHelper.getString(R.string.home_dialog_notification_guide_title_text)
            val highlightedString =
                ResourceHelper.getString(R.string.home_dialog_notification_guide_title_highlight_text)
            val spannable = SpannableString(titleFull)
            // A highlight not found in the title gives -1 and leaves the title unstyled. For "Turn
            // on notifications now" and "notifications", start is 8 and end is 21, both spans
            // covering that range.
            val highlightStart = titleFull.indexOf(highlightedString)
            if (highlightStart >= 0) {
                val highlightEnd = highlightStart + highlightedString.length
                spannable.setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.color_FF5013)),
                    highlightStart, highlightEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    highlightStart, highlightEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            views.titleText.text = spannable

            views.actionText.setOnClickListener(ActionTextClickListener(views.actionText, this))
        }
    }

    fun check(handleOnDenyForever: Boolean) {
        dismiss()
        // dismiss runs first, and the permission work then runs in a MainScope coroutine on the
        // main thread.
        MainScope().launch {
            handlePermissionAction(handleOnDenyForever)
        }
    }

    private suspend fun handlePermissionAction(handleOnDenyForever: Boolean) {
        val currentHelper = permissionHelper
        // is_forever_reject is set by the callback passed to requestPermissions below, so once
        // that callback has run, later calls take this branch instead of asking again.
        if (currentHelper != null && currentHelper.is_forever_reject) {
            // Handle permission denied forever
            if (handleOnDenyForever) {
                // Raised before the settings screen opens, so it is already set when the app comes
                // back to the foreground.
                AppFlags.skipNextResume = true
                permissionHelper?.let { helper ->
                    // Open the app's notification settings
                    val intent = Intent()
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    val context = helper.context
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                    context.startActivity(intent)
                }
                // Started right after the settings intent, so the settings screen and the usage
                // guide are opened together.
                GuideUsageActivity.start()

                if (OneTimeTasks.AppUsageStats.isNewDay()) {
                    val store = preferenceStore
                    val key = "notfirstday_appstart_notificationguide_jumpout${LocalDate.now()}"
                    val dayPrefs = store.prefs
                    if (!dayPrefs.getBoolean(key, false)) {
                        dayPrefs.edit().putBoolean(key, true).apply()
                    }
                }
                return
            }
            // With handleOnDenyForever false, a forever-denied permission only reports denial and
            // opens nothing.
            MainPageDialogController.onPermissionDenied?.invoke()
            return
        }

        val sysShowPrefs = preferenceStore.prefs
        if (!sysShowPrefs.getBoolean("first_open_home_notifiguide_sysshow", false)) {
            Analytics.logEvent("first_open_home_notifiguide_sysshow", null)
            sysShowPrefs.edit().putBoolean("first_open_home_notifiguide_sysshow", true).apply()
        }

        if (OneTimeTasks.AppUsageStats.isNewDay()) {
            val dayPrefs = preferenceStore.prefs
            if (!dayPrefs.getBoolean("notfirstday_appstart_notificationguide_sysshow", false)) {
                dayPrefs.edit().putBoolean("notfirstday_appstart_notificationguide_sysshow", true).apply()
            }
        }

        // With no helper, the method stops here after the show flags, and neither hook is invoked.
        val helper = permissionHelper ?: return
        helper.requestPermissions {
            permissionHelper?.is_forever_reject = true
        }
        // The result decides which hook fires and which "sysallow" or "sysnotallow" flag is
        // logged.
        val result = helper.areNotificationsEnabled()
        if (!result) {
            val notAllowPrefs = preferenceStore.prefs
            if (!notAllowPrefs.getBoolean("first_open_home_notifiguide_sysnotallow", false)) {
                Analytics.logEvent("first_open_home_notifiguide_sysnotallow", null)
                notAllowPrefs.edit().putBoolean("first_open_home_notifiguide_sysnotallow", true).apply()
            }
            
            // Below API 33, where notifications have no runtime permission, a disabled state sends
            // the user straight to the app's notification settings. From API 33 up, only the
            // denial hook runs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                AppFlags.skipNextResume = true
                permissionHelper?.let { settingsHelper ->
                    // Open the app's notification settings
                    val intent = Intent()
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    val context = settingsHelper.context
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                    context.startActivity(intent)
                }
                GuideUsageActivity.start()
            }
            MainPageDialogController.onPermissionDenied?.invoke()
        } else {
            val allowPrefs = preferenceStore.prefs
            if (!allowPrefs.getBoolean("first_open_home_notifiguide_sysallow", false)) {
                Analytics.logEvent("first_open_home_notifiguide_sysallow", null)
                allowPrefs.edit().putBoolean("first_open_home_notifiguide_sysallow", true).apply()
            }
            MainPageDialogController.onPermissionGranted?.invoke()
        }
    }

    /**
     * isFromIcon sets the event parameter to "icon" or "back". Like the other first-open events,
     * it is logged only once.
     */
    fun recordCloseEvent(isFromIcon: Boolean) {
        val closePrefs = preferenceStore.prefs
        if (!closePrefs.getBoolean("first_open_home_notifiguide_close", false)) {
            Analytics.logEvent(
                "first_open_home_notifiguide_close",
                if (isFromIcon) "icon" else "back"
            )
            closePrefs.edit().putBoolean("first_open_home_notifiguide_close", true).apply()
        }

        if (OneTimeTasks.AppUsageStats.isNewDay()) {
            val store = preferenceStore
            val key = "notfirstday_appstart_notificationguide_close${LocalDate.now()}"
            val dayPrefs = store.prefs
            if (!dayPrefs.getBoolean(key, false)) {
                dayPrefs.edit().putBoolean(key, true).apply()
            }
        }
    }

    companion object {
        /**
         * Static and shared by all dialogs. It holds a helper whose context is used to start
         * activities, hence the lint suppression. It must be assigned before check for any
         * permission request to happen.
         */
        @SuppressLint("StaticFieldLeak")
        var permissionHelper: NotificationPermissionHelper? = null
    }
}
