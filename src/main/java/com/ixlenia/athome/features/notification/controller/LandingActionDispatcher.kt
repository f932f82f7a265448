/*
 * Maps an integer type to a notification landing dialog and shows it on the given FragmentManager,
 * as a function object that can be stored and invoked later. Types 0 and 2 stage a knowledge item
 * (water or sport) in NotificationKnowledgeLandingDialog.pendingDialogInfo before creating that
 * dialog. Type 1 builds the quiz dialog with a notificationId argument of 0. Each branch dismisses
 * landing dialogs before adding; any other type does nothing.
 */
package com.ixlenia.athome.features.notification.controller

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.ixlenia.athome.features.notification.landing.NotificationKnowledgeLandingDialog
import com.ixlenia.athome.features.notification.landing.NotificationQuizLandingDialog as NotificationLandingDialog
import dialog.addFragmentSafely
import com.ixlenia.athome.features.notification.controller.NotificationLandingController as NotificationLandingDispatcher
import app.notification.knowledge.KnowledgeNotifications

class LandingActionDispatcher(private val type: Int) : (FragmentManager, Intent) -> Unit {
    override fun invoke(activity: FragmentManager, intent: Intent) {
        when (type) {
            0 -> {
                val loadedInfo = KnowledgeNotifications.loadItem(NotificationType.MEDIA_KNOWLEDGE_WATER)
                // When loadItem returns null, pendingDialogInfo keeps whatever value it held
                // before, and the dialog is still shown.
                if (loadedInfo != null) {
                    NotificationKnowledgeLandingDialog.pendingDialogInfo = loadedInfo
                }
                // Dismissal precedes addFragmentSafely so the dialog just added is not itself
                // removed.
                NotificationLandingDispatcher.dismissLandingDialogs(activity)
                addFragmentSafely(NotificationKnowledgeLandingDialog(), activity, null, 6)
            }
            1 -> {
                NotificationLandingDispatcher.dismissLandingDialogs(activity)
                val dialog = NotificationLandingDialog()
                val bundle = Bundle()
                bundle.putInt("notificationId", 0)
                dialog.arguments = bundle
                addFragmentSafely(dialog, activity, null, 6)
            }
            2 -> {
                val loadedInfo = KnowledgeNotifications.loadItem(NotificationType.KNOWLEDGE_SPORT)
                if (loadedInfo != null) {
                    NotificationKnowledgeLandingDialog.pendingDialogInfo = loadedInfo
                }
                NotificationLandingDispatcher.dismissLandingDialogs(activity)
                addFragmentSafely(NotificationKnowledgeLandingDialog(), activity, null, 6)
            }
        }
    }
}
