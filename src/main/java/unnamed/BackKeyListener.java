/*
 * Dialog key listener that, when the back key is released (code 4, action 1), calls the host's
 * dismissWithResult(false) and consumes the event; key presses and other keys return false, so the
 * dialog handles them as usual.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final CommonBizDialog host;

    public BackKeyListener(CommonBizDialog commonBizDialog) {
        this.host = commonBizDialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i != 4 || keyEvent.getAction() != 1) {
            return false;
        }
        this.host.dismissWithResult(false);
        return true;
    }
}
