package listeners;

import android.view.View;

import ui.widget.NumberPickerDialog;

/**
 * Cancel button of NumberPickerDialog: closes the sheet without telling the listener.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final NumberPickerDialog owner;
    // Call-site tag of the shared click listener; the picker dialog uses 6.
    public final int kind;

    public CancelClickListener(NumberPickerDialog owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
    }
}
