/*
 * Builds a bottom sheet holding a NumberPicker and wires its cancel and confirm buttons to
 * listeners that receive this wrapper. The picker uses 1-based values, so list position i shows as
 * value i + 1. setDisplayedValues defines that range and should run before setPickerValue.
 * setTexts fills the title and button labels and blanks the content text.
 */
package ui.widget;

import actions.ConfirmClickListener;
import listeners.CancelClickListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.widget.NumberPicker;

import java.util.ArrayList;

public final class NumberPickerDialog {

    public OnValueSelectedListener listener;
    public final BottomSheetDialog dialog;
    public final NumberPicker picker;

    public NumberPickerDialog(Context context) {
        BottomSheetDialog d = new BottomSheetDialog(context);
        d.setContentView(2131559175);
        d.setCancelable(true);

        FrameLayout bottomSheet = d.findViewById(2131362647);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(2131100729);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            // -2 is WRAP_CONTENT, so the sheet is only as tall as its content; padding is cleared
            // on the sheet and its parent so the layout sits flush.
            layoutParams.height = -2;
            bottomSheet.setLayoutParams(layoutParams);
            bottomSheet.setPadding(0, 0, 0, 0);
            if (bottomSheet.getParent() instanceof View) {
                ((View) bottomSheet.getParent()).setPadding(0, 0, 0, 0);
            }
        }

        this.dialog = d;
        this.picker = this.dialog.findViewById(2131364348);

        View btnCancel = this.dialog.findViewById(2131362494);
        View btnConfirm = this.dialog.findViewById(2131363661);

        if (btnCancel != null) {
            btnCancel.setOnClickListener(new CancelClickListener(this, 6));
        }
        if (btnConfirm != null) {
            btnConfirm.setOnClickListener(new ConfirmClickListener(this, 7));
        }
    }

    public final void setPickerValue(int index) {
        if (this.picker != null) {
            // Converts the zero-based index to the picker's 1-based value, so index 0 selects
            // value 1.
            this.picker.setValue(index + 1);
        }
    }

    public final void setDisplayedValues(ArrayList list) {
        // A null or empty list leaves the picker's range and labels unchanged.
        if (list == null || list.isEmpty()) {
            return;
        }
        String[] values = (String[]) list.toArray(new String[0]);
        // Old labels are dropped before the range changes so the previous array is never paired
        // with the new min and max. For example, [a, b, c] ends with range 1..3 and value 1
        // showing a.
        this.picker.setDisplayedValues(null);
        this.picker.setValue(1);
        this.picker.setMinValue(1);
        this.picker.setMaxValue(list.size());
        this.picker.setDisplayedValues(values);
    }

    public final void setTexts(String title, String confirm, String cancel) {
        BottomSheetDialog d = this.dialog;
        if (d == null) {
            return;
        }

        TextView tvTitle = d.findViewById(2131363977);
        TextView tvContent = d.findViewById(2131362889);
        TextView tvConfirm = d.findViewById(2131363661);
        TextView tvCancel = d.findViewById(2131362494);

        tvTitle.setText(title);
        tvContent.setText("");
        tvConfirm.setText(confirm);
        tvCancel.setText(cancel);
    }
}
