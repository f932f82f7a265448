/*
 * Takes each value the ruler reports and writes it into the dialog's value text, which the dialog
 * owns; it keeps no state of its own.
 */
package callbacks;

import android.widget.TextView;

import com.ixlenia.athome.framework.widgetui.RuleView;
import com.ixlenia.athome.framework.widgetui.UnitRuleDialog;

import java.util.Locale;

/** Metric ruler of UnitRuleDialog: shows the picked value with one decimal, e.g. "72.5". */
public final class CommitCallback implements RuleView.OnValueChangedListener {
    public final UnitRuleDialog dialog;

    public CommitCallback(UnitRuleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onValueChanged(float value) {
        TextView valueText = dialog.valueText;
        if (valueText != null) {
            // Locale.ENGLISH keeps a dot as the decimal sign in any device language, and %.1f
            // rounds, so 72.46 shows as 72.5.
            valueText.setText(String.format(Locale.ENGLISH, "%.1f", value));
        }
    }
}
