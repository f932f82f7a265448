package ui.widget;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlenia.athome.framework.widgetui.ValueRuleDialog;

import kotlin.jvm.functions.Function1;

/**
 * Confirm button for ValueRuleDialog: hands the shown value to callback as a string, then
 * dismisses the dialog. Clicks within 500 ms of the last handled one are ignored.
 */
public final class SaveConfirmListener implements View.OnClickListener {
    public final TextView view;
    public final ValueRuleDialog state;
    public final Function1 callback;

    public SaveConfirmListener(TextView view, ValueRuleDialog state, Function1 callback) {
        this.view = view;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        Object tag = view.getTag(101010111);
        long last = tag instanceof Long ? (Long) tag : 0L;
        if (SystemClock.elapsedRealtime() - last < 500L) {
            return;
        }
        TextView valueText = state.valueText;
        callback.invoke(String.valueOf(valueText != null ? valueText.getText() : null));
        BottomSheetDialog dialog = state.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        view.setTag(101010111, SystemClock.elapsedRealtime());
    }
}
