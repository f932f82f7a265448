package actions;

import android.view.View;

import android.widget.NumberPicker;

import ui.widget.NumberPickerDialog;

/**
 * Confirm button of NumberPickerDialog: closes the sheet and hands the picked entry to the
 * dialog's listener. Picker values start at 1, so value v is position v - 1.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final NumberPickerDialog owner;
    // Call-site tag of the shared click listener; the picker dialog uses 7.
    public final int kind;

    public ConfirmClickListener(NumberPickerDialog owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NumberPickerDialog dialog = owner;
        dialog.dialog.dismiss();
        NumberPicker picker = dialog.picker;
        if (dialog.listener == null || picker == null) {
            return;
        }
        int value = picker.getValue();
        String[] labels = picker.getDisplayedValues();
        String text = labels != null && value - 1 >= 0 && value - 1 < labels.length
                ? labels[value - 1]
                : String.valueOf(value);
        dialog.listener.onValueSelected(value - 1, text);
    }
}
