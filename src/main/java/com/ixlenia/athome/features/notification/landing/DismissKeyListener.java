/*
 * Handles the back key for two landing dialogs, chosen by type. Type 0 quits a
 * NotificationQuizLandingDialog, and any other value quits a NotificationWaterLandingDialog.
 */
package com.ixlenia.athome.features.notification.landing;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dialog.BaseDialog;

public final class DismissKeyListener implements DialogInterface.OnKeyListener {
    /**
     * Selects the cast in onKey, so it must agree with the dialog's actual class or a
     * ClassCastException follows.
     */
    public final int type;
    public final BaseDialog dialog;

    public DismissKeyListener(BaseDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i4, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                // Only the release of the back key triggers quit, so a single press quits once.
                // The ACTION_DOWN is not consumed.
                if (i4 == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    ((NotificationQuizLandingDialog) this.dialog).quit();
                    // true marks the event as handled, so the dialog does not run its own back
                    // behaviour.
                    return true;
                }
                return false;
            default:
                if (i4 == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    ((NotificationWaterLandingDialog) this.dialog).quit();
                    return true;
                }
                // Returning false leaves every other key to the dialog's default handling.
                return false;
        }
    }
}
