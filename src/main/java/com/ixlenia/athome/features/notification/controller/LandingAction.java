/*
 * Function value that turns a notification tap into a landing dialog, picking the dialog by kind
 * and receiving a FragmentManager and an Intent. Every branch either closes the current landing
 * dialog before showing the next one or hands the work to a coroutine. Kind 0 shows the knowledge
 * dialog, 1 launches a job, 2 shows the quiz dialog and any other value shows the water dialog.
 */
package com.ixlenia.athome.features.notification.controller;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.ixlenia.athome.features.notification.landing.NotificationKnowledgeLandingDialog;
import com.ixlenia.athome.features.notification.landing.NotificationQuizLandingDialog;
import com.ixlenia.athome.features.notification.landing.NotificationWaterLandingDialog;

import app.common.AppHelpers;
import app.notification.knowledge.KnowledgeContent;
import app.notification.knowledge.KnowledgeNotifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LandingAction implements Function2 {
    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    public final int kind;

    public LandingAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object manager, Object data) {
        int kind = this.kind;
        FragmentManager fragmentManager = (FragmentManager) manager;
        Intent intent = (Intent) data;
        switch (kind) {
            case 0:
                {
                    // Loads the sport knowledge item first, so it can be passed on before the
                    // dialog is created.
                    KnowledgeContent content = KnowledgeNotifications.loadItem(NotificationType.MEDIA_KNOWLEDGE_SPORT);
                    if (content != null) {
                        // When no item is loaded, the pending info is left unchanged and the
                        // dialog still opens.
                        NotificationKnowledgeLandingDialog.Companion.setPendingDialogInfo(content);
                    }
                    NotificationLandingController.dismissLanding(fragmentManager);
                    // Shown with a null tag, unlike the water dialog branch, which tags by class
                    // name.
                    AppHelpers.showDialog(new NotificationKnowledgeLandingDialog(), fragmentManager, null, 6);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Runs on a new MainScope; invoke returns Unit without waiting for the job.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationLandingController$LandingActionJob(fragmentManager, null));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // A missing extra gives -1, and that value is still passed to the quiz dialog.
                    int notificationId = intent.getIntExtra("media_notification_id", -1);
                    NotificationLandingController.dismissLanding(fragmentManager);
                    NotificationQuizLandingDialog dialog = new NotificationQuizLandingDialog();
                    Bundle bundle = new Bundle();
                    // The dialog reads the id back from its arguments under the key
                    // "notificationId".
                    bundle.putInt("notificationId", notificationId);
                    dialog.setArguments(bundle);
                    AppHelpers.showDialog(dialog, fragmentManager, null, 6);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String simpleName = NotificationWaterLandingDialog.class.getSimpleName();
                    NotificationLandingController.dismissLanding(fragmentManager);
                    // The class simple name is used as the fragment tag.
                    AppHelpers.showDialog(new NotificationWaterLandingDialog(), fragmentManager, simpleName, 4);
                    return Unit.INSTANCE;
                }
        }
    }
}
