/*
 * Consumes the back-key release (key code 4, action 1 = ACTION_UP) so the dialog never handles it;
 * other keys pass through.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener2 implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == 4 && keyEvent.getAction() == 1) {
            return true;
        }
        return false;
    }
}
