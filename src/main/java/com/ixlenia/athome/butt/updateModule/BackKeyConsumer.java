/*
 * Dialog key listener that consumes only the back key's release (KEYCODE_BACK 4, ACTION_UP 1) and
 * passes every other event on.
 */
package com.ixlenia.athome.butt.updateModule;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyConsumer implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return keyCode == 4 && keyEvent.getAction() == 1;
    }
}
