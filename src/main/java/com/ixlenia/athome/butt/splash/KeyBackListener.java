package com.ixlenia.athome.butt.splash;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Modes other than 0 also finish the top activity (ActivityUtils.getTopActivity()) on back release. Returning true
 * stops the dialog from handling that key itself.
 */
public final class KeyBackListener implements DialogInterface.OnKeyListener {
    public final int mode;

    public KeyBackListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (this.mode) {
            default: {
                // Back key released: close the top activity
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return true;
                }
                return false;
            }
            // Mode 0 swallows only the back release and leaves every activity open.
            case 0:
        }
        return keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP;
    }
}
