/*
 * Routes an Intent that opened the app from a notification: it cancels the posted notification,
 * picks a home tab and runs a landing action for the notification type, which usually closes open
 * landing dialogs and sometimes shows a new one. The type is read from the
 * "landing_notification_id" extra through NotificationTypeMap.inverseLookup. Two tables keyed by
 * that type supply the tab index and the dialog action. handleLandingIntent and
 * scheduleLandingIntent are the entry points: both cancel the notification first, then act at once
 * or after a caller-supplied suspend check. Actions that write preferences or schedules run on IO
 * and switch to Main before touching the FragmentManager.
 */
package com.ixlenia.athome.features.notification.controller

import ads.AdContext
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.AppUtils
import com.common.android.flowbus.bus.FlowBusMode
import com.ixlenia.athome.butt.home.HomeTabSwitcher
import com.ixlenia.athome.features.notification.landing.NotificationKnowledgeLandingDialog
import com.ixlenia.athome.features.notification.landing.NotificationQuizLandingDialog
import com.ixlenia.athome.features.notification.landing.NotificationQuizResultLandingDialog
import com.ixlenia.athome.features.notification.landing.NotificationWaterLandingDialog
import com.ixlenia.athome.myads.mgr.AdUnitRegistry2
import eventbus.EventBusProvider as FlowBusRegistry
import events.DismissEvent
import app.notification.knowledge.KnowledgeNotifications
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.notification.NotificationSchedulerProvider
import app.common.AppHelpers

/**
 * 落地页 Intent 路由器，负责解析和路由启动期的落地页 Intent
 */
internal object NotificationLandingController {

    /**
     * Values are passed to HomeTabSwitcher.switchTab as tab indices: sport, quiz and water types
     * map to 0 and recipe types map to 1. A type that is absent, or a null type, resolves to -1 in
     * resolveNotificationId.
     */
    private val notificationIdByType: Map<NotificationType, Int> = mapOf(
        NotificationType.SPORT to 0,
        NotificationType.RESIDENT_MENU_SPORT to 0,
        NotificationType.RECIPE to 1,
        NotificationType.RESIDENT_MENU_RECIPE to 1,
        NotificationType.QUIZ to 0,
        NotificationType.QUIZ_TRUE to 0,
        NotificationType.QUIZ_FALSE to 0,
        NotificationType.MEDIA_QUIZ to 0,
        NotificationType.MEDIA_QUIZ_TRUE to 0,
        NotificationType.MEDIA_QUIZ_FALSE to 0,
        NotificationType.WATER to 0,
        NotificationType.RESIDENT_MENU_WATER to 0,
        NotificationType.RESIDENT_DRINK to 0,
        NotificationType.MEDIA_WATER to 0,
        NotificationType.MEDIA_KNOWLEDGE_WATER to 0,
        NotificationType.KNOWLEDGE_SPORT to 0,
        NotificationType.KNOWLEDGE_RECIPE to 1,
        NotificationType.KNOWLEDGE_WATER to 0,
        NotificationType.MEDIA_KNOWLEDGE_SPORT to 0,
        NotificationType.MEDIA_KNOWLEDGE_RECIPE to 1,
        NotificationType.MEDIA_KNOWLEDGE_WATER to 0,
    )

    // 每种通知类型对应的落地页弹窗动作；重复的 key 以后出现的为准
    private val notificationTypeToDialogAction: Map<NotificationType, (FragmentManager, Intent) -> Unit> = mapOf(
        NotificationType.SPORT to { fragmentManager, _ -> dismissLandingDialogs(fragmentManager) },
        NotificationType.RESIDENT_MENU_SPORT to { fragmentManager, intent -> DismissAction(0).invoke(fragmentManager, intent) },
        NotificationType.KNOWLEDGE_SPORT to { fragmentManager, _ -> dismissLandingDialogs(fragmentManager) },
        NotificationType.MEDIA_KNOWLEDGE_SPORT to { fragmentManager, _ -> dismissLandingDialogs(fragmentManager) },
        NotificationType.RECIPE to { fragmentManager, _ ->
            CoroutineScope(Dispatchers.Main).launch {
                dismissLandingDialogs(fragmentManager)
            }
        },
        NotificationType.RESIDENT_MENU_RECIPE to { fragmentManager, _ ->
            CoroutineScope(Dispatchers.Main).launch {
                dismissLandingDialogs(fragmentManager)
                // Runs after the dialogs are closed, in the same Main coroutine, so the daily
                // trigger never races the dismissal.
                NotificationController.triggerDaily(true)
            }
        },
        NotificationType.QUIZ to LandingActionDispatcher(1),
        NotificationType.QUIZ_TRUE to { fragmentManager, _ ->
            CoroutineScope(Dispatchers.IO).launch {
                // The preference is written on IO first, so the result dialog only appears after
                // the answer has been stored.
                NotificationSchedulerProvider.instance.get().updatePreference(true)
                withContext(Dispatchers.Main) {
                    dismissLandingDialogs(fragmentManager)
                    val resultDialog = NotificationQuizResultLandingDialog()
                    // The plain quiz result dialog is always shown with notificationId 0. The
                    // media variants below pass a derived id instead.
                    resultDialog.arguments = Bundle().apply { putInt("notificationId", 0) }
                    AppHelpers.addFragmentSafely(resultDialog, fragmentManager)
                }
            }
        },
        NotificationType.QUIZ_FALSE to { fragmentManager, _ ->
            CoroutineScope(Dispatchers.IO).launch {
                NotificationSchedulerProvider.instance.get().updatePreference(false)
                withContext(Dispatchers.Main) {
                    dismissLandingDialogs(fragmentManager)
                    val resultDialog = NotificationQuizResultLandingDialog()
                    resultDialog.arguments = Bundle().apply { putInt("notificationId", 0) }
                    AppHelpers.addFragmentSafely(resultDialog, fragmentManager)
                }
            }
        },
        NotificationType.MEDIA_QUIZ to { fragmentManager, intent -> LandingAction(2).invoke(fragmentManager, intent) },
        NotificationType.MEDIA_QUIZ_TRUE to { fragmentManager, intent ->
            val mediaNotificationId = intent.getIntExtra("media_notification_id", -1)
            // If the Intent has no "media_notification_id" extra, the default -1 becomes id -2
            // here. A media id of 11 updates and shows schedule entry 10.
            CoroutineScope(Dispatchers.IO).launch {
                NotificationSchedulerProvider.instance.get().updateSchedule(mediaNotificationId - 1, true)
                withContext(Dispatchers.Main) {
                    dismissLandingDialogs(fragmentManager)
                    val dialog = NotificationQuizResultLandingDialog()
                    dialog.arguments = Bundle().apply { putInt("notificationId", mediaNotificationId - 1) }
                    AppHelpers.addFragmentSafely(dialog, fragmentManager)
                }
            }
        },
        NotificationType.MEDIA_QUIZ_FALSE to { fragmentManager, intent ->
            val mediaNotificationId = intent.getIntExtra("media_notification_id", -1)
            CoroutineScope(Dispatchers.IO).launch {
                // The false answer is offset by 2 rather than 1, so a media id of 12 also maps to
                // entry 10. This mirrors the offsets undone in dismissLandingNotification.
                NotificationSchedulerProvider.instance.get().updateSchedule(mediaNotificationId - 2, false)
                withContext(Dispatchers.Main) {
                    dismissLandingDialogs(fragmentManager)
                    val dialog = NotificationQuizResultLandingDialog()
                    dialog.arguments = Bundle().apply { putInt("notificationId", mediaNotificationId - 2) }
                    AppHelpers.addFragmentSafely(dialog, fragmentManager)
                }
            }
        },
        NotificationType.WATER to { fragmentManager, intent -> LandingAction(3).invoke(fragmentManager, intent) },
        NotificationType.RESIDENT_MENU_WATER to { fragmentManager, _ -> dismissLandingDialogs(fragmentManager) },
        NotificationType.RESIDENT_DRINK to { fragmentManager, intent -> LandingAction(3).invoke(fragmentManager, intent) },
        NotificationType.MEDIA_WATER to { fragmentManager, intent -> DismissAction(2).invoke(fragmentManager, intent) },
        NotificationType.KNOWLEDGE_SPORT to LandingActionDispatcher(2),
        NotificationType.KNOWLEDGE_WATER to { fragmentManager, _ -> dismissLandingDialogs(fragmentManager) },
        NotificationType.KNOWLEDGE_RECIPE to { fragmentManager, _ ->
            CoroutineScope(Dispatchers.Main).launch {
                KnowledgeNotifications.loadItem(NotificationType.KNOWLEDGE_RECIPE)?.let {
                    // The content is only overwritten when loadItem returns a value. Otherwise the
                    // dialog keeps whatever content was set before.
                    NotificationKnowledgeLandingDialog.pendingDialogInfo = it
                }
                dismissLandingDialogs(fragmentManager)
                AppHelpers.addFragmentSafely(NotificationKnowledgeLandingDialog(), fragmentManager)
            }
        },
        NotificationType.MEDIA_KNOWLEDGE_SPORT to { fragmentManager, intent -> LandingAction(0).invoke(fragmentManager, intent) },
        NotificationType.MEDIA_KNOWLEDGE_WATER to LandingActionDispatcher(0),
        NotificationType.MEDIA_KNOWLEDGE_RECIPE to { fragmentManager, _ ->
            CoroutineScope(Dispatchers.Main).launch {
                KnowledgeNotifications.loadItem(NotificationType.MEDIA_KNOWLEDGE_RECIPE)?.let {
                    NotificationKnowledgeLandingDialog.pendingDialogInfo = it
                }
                // Loading runs before the dismissal, so when no new item is found the added dialog
                // shows the previously pending content.
                dismissLandingDialogs(fragmentManager)
                AppHelpers.addFragmentSafely(NotificationKnowledgeLandingDialog(), fragmentManager)
            }
        },
    )

    /** 落地页通知取消 — 清除通知 + 更新通知列表状态 */
    fun dismissLandingNotification(intent: Intent) {
        // Without the landing extra the Intent did not come from a landing notification, so
        // nothing is cancelled.
        if (!intent.hasExtra("landing_notification_id")) return
        val notificationType = getNotificationType(intent)
        // Every type whose enum name begins with "MEDIA" is handled here and returns early, so the
        // quiz branch below only ever sees non-media types.
        if (notificationType != null && notificationType.name.startsWith("MEDIA")) {
            // MEDIA_QUIZ_TRUE / MEDIA_QUIZ_FALSE 的 media id 相对原通知 id 分别偏移 1 / 2
            var baseNotificationId = intent.getIntExtra("media_notification_id", -1)
            if (notificationType == NotificationType.MEDIA_QUIZ_TRUE) {
                baseNotificationId--
            }
            if (notificationType == NotificationType.MEDIA_QUIZ_FALSE) {
                baseNotificationId -= 2
            }
            val notificationContext = NotificationContextProvider.ContextAccess.getNotificationContext()
            NotificationManagerCompat.from(notificationContext).cancel(baseNotificationId)
            // The stored list is copied into an ArrayList so it can be edited with the iterator.
            // Only the first entry with a matching id is removed, and storage is rewritten only
            // when a match is found.
            val currentNotifications = ArrayList(NotificationStorage.loadNotifications())
            val iterator = currentNotifications.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().id == baseNotificationId) {
                    iterator.remove()
                    NotificationStorage.saveNotifications(currentNotifications)
                    return
                }
            }
            return
        }
        if (notificationType == NotificationType.QUIZ_TRUE || notificationType == NotificationType.QUIZ_FALSE) {
            val notificationContext = NotificationContextProvider.ContextAccess.getNotificationContext()
            // Both quiz answers cancel the notification registered for QUIZ, falling back to id 0
            // when the map has no entry for it.
            NotificationManagerCompat.from(notificationContext)
                .cancel(NotificationPendingIntents.notificationIdMap[NotificationType.QUIZ] ?: 0)
        }
    }

    /**
     * The callback is invoked synchronously, exactly once. Example: KNOWLEDGE_RECIPE yields 0
     * while ads are enabled and 1 otherwise, and an unknown type yields -1.
     */
    fun resolveNotificationId(intent: Intent, callback: (Int) -> Unit) {
        val notificationType = getNotificationType(intent)
        if (
            (notificationType == NotificationType.KNOWLEDGE_RECIPE || notificationType == NotificationType.MEDIA_KNOWLEDGE_RECIPE) &&
            AdContext.isAdEnabled()
        ) {
            callback(0)
            return
        }
        callback(notificationIdByType[notificationType] ?: -1)
    }

    /**
     * 获取Intent中的NotificationType
     * @param intent 通知Intent
     * @return NotificationType，如果找不到则返回null
     */
    fun getNotificationType(intent: Intent): NotificationType? {
        // A missing extra looks up -1. The lookup result is returned as null when the map has no
        // entry for that id.
        val notificationId = intent.getIntExtra("landing_notification_id", -1)
        return NotificationTypeMap.inverseLookup[notificationId] as NotificationType?
    }

    /** Java callers' name for [dismissLandingDialogs]. */
    @JvmStatic
    fun dismissLanding(fragmentManager: FragmentManager) = dismissLandingDialogs(fragmentManager)

    /** 关闭所有落地页弹窗，并通过 FlowBus 发送关闭事件 */
    fun dismissLandingDialogs(fragmentManager: FragmentManager) {
        // Each landing dialog class is closed separately. Closing them before emitting the event
        // means listeners see the event only after the dismiss calls have been made.
        dismissNotificationDialog<NotificationQuizLandingDialog>(fragmentManager)
        dismissNotificationDialog<NotificationQuizResultLandingDialog>(fragmentManager)
        dismissNotificationDialog<NotificationWaterLandingDialog>(fragmentManager)
        dismissNotificationDialog<NotificationKnowledgeLandingDialog>(fragmentManager)
        // The event always carries visible = false. If FlowBusRegistry.bus is null, the dialogs
        // are still closed but no event is sent.
        val event = DismissEvent()
        event.visible = false
        val mode = FlowBusMode.Common
        FlowBusRegistry.bus?.let { bus ->
            if (mode.isLatest) {
                bus.emitLatest(mode.isSticky, DismissEvent::class.java.name, event)
            } else {
                bus.emit(mode.isSticky, DismissEvent::class.java.name, event)
            }
        }
    }

    /**
     * Called by the display tracking (off the main thread) once notification [notificationId] is
     * posted: the landing dialogs the top activity shows belong to an earlier notification and are
     * closed on the main thread.
     */
    fun dismissLandingDialogs(@Suppress("UNUSED_PARAMETER") notificationId: Int) {
        // Returns without doing anything when there is no top activity or it is not a
        // FragmentActivity. The FragmentManager is then used on the UI thread because this
        // overload is called off the main thread.
        val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() as? androidx.fragment.app.FragmentActivity ?: return
        activity.runOnUiThread { dismissLandingDialogs(activity.supportFragmentManager) }
    }

    /**
     * Only fragments directly in this FragmentManager are checked, not child fragments. A fragment
     * whose dialog is null is skipped. Using dismissAllowingStateLoss lets the dismissal run even
     * after state has been saved, and a failure on one dialog is printed without stopping the
     * others.
     */
    private inline fun <reified T : DialogFragment> dismissNotificationDialog(fragmentManager: FragmentManager) {
        fragmentManager.fragments.filterIsInstance<T>().forEach { dialog ->
            runCatching {
                if (dialog.dialog != null) {
                    dialog.dismissAllowingStateLoss()
                }
            }.onFailure { it.printStackTrace() }
        }
    }

    /**
     * The argument is a landing id, not a NotificationType. Ids that the inverse map does not know
     * are ignored. Only SPORT, RECIPE, WATER and MEDIA_WATER trigger the refresh, and any
     * exception from it is swallowed.
     */
    fun showAdForNotificationType(type: Int) {
        val notificationType = NotificationTypeMap.inverseLookup[type] ?: return
        val shouldRefreshAd = notificationType == NotificationType.SPORT ||
            notificationType == NotificationType.RECIPE ||
            notificationType == NotificationType.WATER ||
            notificationType == NotificationType.MEDIA_WATER
        if (shouldRefreshAd) {
            runCatching {
                AdUnitRegistry2.refreshStaleAdSlots()
            }
        }
    }

    /**
     * A null or unmapped type finds no action, so nothing happens. runCatching only covers the
     * synchronous part of an action: work inside the coroutines it launches is not caught here.
     */
    fun dispatchLandingAction(fragmentManager: FragmentManager, intent: Intent) {
        runCatching {
            val notificationType = getNotificationType(intent)
            notificationTypeToDialogAction[notificationType]?.invoke(fragmentManager, intent)
        }.onFailure { it.printStackTrace() }
    }

    suspend fun handleLandingIntent(
        fragmentManager: FragmentManager,
        intent: Intent,
        scheduleAndDialogRequiredCoroutine: suspend () -> Boolean,
        isAndScheduleCoroutine: () -> Boolean,
    ) {
        // Foreground state is sampled before any notification or dialog work runs.
        val shouldLog = AppUtils.isAppForeground()
        dismissLandingNotification(intent)
        NotificationClickHandler.handleNotificationClick(intent)
        getNotificationType(intent)
        // When the app is in the foreground and the caller's check returns false, the tab switch
        // and the dialog action run immediately, without the suspend check.
        if (shouldLog && !isAndScheduleCoroutine.invoke()) {
            resolveNotificationId(intent) { tabIndex -> HomeTabSwitcher.switchTab(tabIndex) }
            dispatchLandingAction(fragmentManager, intent)
            // Removing the extra means a later pass over the same Intent finds no landing id:
            // dismissLandingNotification returns early and the type lookup uses -1.
            intent.removeExtra("landing_notification_id")
            return
        }
        // 检查失败时按需要分发处理
        val shouldFork = if (intent.hasExtra("landing_notification_id")) {
            // CancellationException is rethrown so cancellation of the calling coroutine still
            // propagates. Any other failure prints its stack trace and defaults to true, so the
            // landing action still runs.
            runCatching { scheduleAndDialogRequiredCoroutine.invoke() }
                .onFailure { if (it is CancellationException) throw it }
                .onFailure { it.printStackTrace() }
                .getOrDefault(true)
        } else {
            // With no landing extra the action is still dispatched. Its type then resolves from
            // -1, so normally no action is found and the tab index is -1.
            true
        }
        if (shouldFork) {
            resolveNotificationId(intent) { tabIndex -> HomeTabSwitcher.switchTab(tabIndex) }
            dispatchLandingAction(fragmentManager, intent)
        }
        // The extra is removed on both paths, whether or not the action was dispatched.
        intent.removeExtra("landing_notification_id")
    }

    /**
     * Unlike handleLandingIntent, the tab switch happens before the suspend check, so it runs even
     * when the check returns false.
     */
    suspend fun scheduleLandingIntent(
        fragmentManager: FragmentManager,
        intent: Intent,
        isLandingHost: (Fragment) -> Boolean,
        scheduleOnlyRequiredCoroutine: suspend () -> Boolean,
    ) {
        dismissLandingNotification(intent)
        NotificationClickHandler.handleNotificationClick(intent)
        getNotificationType(intent)
        resolveNotificationId(intent) { tabIndex -> HomeTabSwitcher.switchTab(tabIndex) }
        val shouldFork = if (intent.hasExtra("landing_notification_id")) {
            // Failure handling matches handleLandingIntent: cancellation is rethrown, and other
            // errors fall back to dispatching.
            runCatching { scheduleOnlyRequiredCoroutine.invoke() }
                .onFailure { if (it is CancellationException) throw it }
                .onFailure { it.printStackTrace() }
                .getOrDefault(true)
        } else {
            true
        }
        // When forking, the landing extra is left on the Intent and only a lifecycle callback is
        // registered. The false argument limits the callback to fragments of this FragmentManager,
        // not nested child managers.
        if (shouldFork) {
            // 等待页面生命周期回调后再处理落地页
            fragmentManager.registerFragmentLifecycleCallbacks(
                ParentFragmentCallbacks(intent, isLandingHost),
                false,
            )
        } else {
            // The extra is removed only when no callback was registered.
            intent.removeExtra("landing_notification_id")
        }
    }
}
