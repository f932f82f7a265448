/*
 * Handles the back key for two landing dialogs, and type picks which one. Type 0 quits a
 * NotificationKnowledgeLandingDialog. Any other value quits a NotificationQuizResultLandingDialog
 * with a null argument.
 */
package com.ixlenia.athome.features.notification.landing;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dialog.BaseDialog;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    /**
     * Must match the dialog's class, because onKey casts dialog according to this value.
     */
    public final int type;
    public final BaseDialog dialog;

    public BackKeyListener(BaseDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i4, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                // Acting only on ACTION_UP means the ACTION_DOWN before it returns false, and quit
                // runs once per press.
                if (i4 == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    ((NotificationKnowledgeLandingDialog) this.dialog).quit();
                    // Returning true consumes the event, so the dialog's default back handling
                    // does not also run.
                    return true;
                }
                // Other keys, and the back key's ACTION_DOWN, fall through to normal dialog
                // handling.
                return false;
            default:
                if (i4 == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    ((NotificationQuizResultLandingDialog) this.dialog).quit(null);
                    return true;
                }
                return false;
        }
    }
}
