/*
 * Dialog key listener that consumes the release of the back key (KeyEvent.KEYCODE_BACK is 4,
 * ACTION_UP is 1) and lets every other key event pass through; kind is stored, but every branch
 * runs the same test.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ActionUpKeyListener implements DialogInterface.OnKeyListener {

    public final int kind;

    public ActionUpKeyListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                return i == 4 && keyEvent.getAction() == 1;
            case 1:
                return i == 4 && keyEvent.getAction() == 1;
            default:
                return i == 4 && keyEvent.getAction() == 1;
        }
    }
}
