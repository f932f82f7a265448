/*
 * Function value that closes a landing flow in one of three ways chosen by kind, each receiving a
 * FragmentManager and an Intent. Both arguments are cast before the switch, so a wrong type throws
 * even in branches that do not use it.
 */
package com.ixlenia.athome.features.notification.controller;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.ixlenia.athome.features.notification.landing.NotificationWaterLandingDialog;

import app.common.AppHelpers;
import app.notification.knowledge.ResidentMenuDot;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DismissAction implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the water dialog branch.
     */
    public final int kind;

    public DismissAction(int kind) {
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
                    // Stores the ISO local date, so the dot state compares whole days rather than
                    // times.
                    String today = LocalDate.now().toString();
                    ResidentMenuDot.setLastClickDate(today);
                    // Sets the landing flag before the dialog is dismissed.
                    NotificationController.setLandingState(true);
                    NotificationLandingController.dismissLanding(fragmentManager);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Hands the dismissal to a coroutine on a new main-thread scope; invoke
                    // returns at once without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationLandingController$DismissActionJob(fragmentManager, null));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The extra is read with a default of -1 and its value is not used.
                    intent.getIntExtra("media_notification_id", -1);
                    String simpleName = NotificationWaterLandingDialog.class.getSimpleName();
                    // The current landing dialog is closed before the water dialog is shown, and
                    // the class simple name becomes the fragment tag.
                    NotificationLandingController.dismissLanding(fragmentManager);
                    AppHelpers.showDialog(new NotificationWaterLandingDialog(), fragmentManager, simpleName, 4);
                    return Unit.INSTANCE;
                }
        }
    }
}
