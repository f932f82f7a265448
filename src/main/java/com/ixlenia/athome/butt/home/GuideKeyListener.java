/*
 * Back-key handler for the permission reminder dialog that, when the back key is released, records
 * a close event and runs the dialog's check with false.
 */
package com.ixlenia.athome.butt.home;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class GuideKeyListener implements DialogInterface.OnKeyListener {
    public final PermissionReminderDialog guide;


    public GuideKeyListener(PermissionReminderDialog dialog) {
        this.guide = dialog;
    }

    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
        final boolean handled = keyCode == 4 && keyEvent.getAction() == 1;
        if (handled) {
            // The false passed here differs from the true that DebouncedImageClickListener passes
            // for the same call.
            this.guide.recordCloseEvent(false);
            this.guide.check(false);
        }
        return handled;
    }
}
