/*
 * Back-key handler for the first-workout guide dialog. Releasing the back key logs a close event,
 * dismisses the dialog and consumes the key; other events are left to the dialog's default
 * handling.
 */
package com.ixlenia.athome.butt.home;

import android.content.DialogInterface;
import android.view.KeyEvent;

import analytics.Analytics;

public final class FirstWorkoutGuideKeyListener  implements DialogInterface.OnKeyListener{
    public final FirstWorkoutGuideDialog guide;


    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK and action 1 is ACTION_UP, so the press-down half of
        // the gesture returns false.
        if (i == 4 && keyEvent.getAction() == 1) {
            FirstWorkoutGuideDialog dialog = this.guide;
            dialog.getClass();
            Analytics.logEvent("firstworkout_guide_close", null);
            dialog.dismiss();
            return true;
        }
        return false;
    }

    public FirstWorkoutGuideKeyListener(FirstWorkoutGuideDialog dialog) {
        this.guide = dialog;
    }
}
