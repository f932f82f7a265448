/*
 * Records a quiz answer, then replaces the quiz landing dialogs with a result dialog for the same
 * notification. A non-zero notification id updates that schedule, while id 0 updates the general
 * preference instead.
 */
package com.ixlenia.athome.features.notification.landing

import android.os.Bundle
import com.ixlenia.athome.features.notification.controller.NotificationLandingController
import dialog.addFragmentSafely
import app.notification.NotificationSchedulerProvider

suspend fun onAnswer(dialog: NotificationQuizLandingDialog, isTrue: Boolean) {
    if (dialog.getNotificationId() != 0) {
        NotificationSchedulerProvider.instance.get().updateSchedule(
            dialog.getNotificationId(),
            isTrue,
        )
    } else {
        NotificationSchedulerProvider.instance.get().updatePreference(isTrue)
    }
    // The manager and id are captured before dismissLandingDialogs runs, because afterwards the
    // dialog may no longer be attached.
    val manager = dialog.parentFragmentManager
    val id = dialog.getNotificationId()
    
    NotificationLandingController.dismissLandingDialogs(manager)
    // The result dialog receives the notification id as its "notificationId" argument.
    addFragmentSafely(
        fragment = NotificationQuizResultLandingDialog().apply {
            arguments = Bundle().apply {
                putInt("notificationId", id)
            }
        },
        manager = manager
    )
    dialog.dismiss()
}
