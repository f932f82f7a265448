/*
 * Builds a ruler bottom sheet for editing weight or height and shows the starting value. The
 * constructor sets up the sheet, ruler, value text and dismiss button. setTitle and
 * setOnConfirmListener fill the title and wire the apply button to a SaveConfirmListener.
 * bindEntity chooses the ruler range from the entity's height unit and the start value from its
 * weight or height, and getInputDec reads back the displayed text.
 */
package com.ixlenia.athome.framework.widgetui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.adapters.CallbackAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;
import com.ixlenia.athome.base.templatemodel.UserProViewModel;
import com.ixlenia.athome.framework.R;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ui.widget.SaveConfirmListener;

public final class ValueRuleDialog {
    public final RuleView ruleView;

    public final TextView valueText;

    /**
     * Set by bindEntity; true means the ruler starts from the weight, false from the height.
     */
    public boolean isMetric;

    public final BottomSheetDialog dialog;

    public ValueRuleDialog(@NotNull Context context) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);

        dialog.setContentView(2131559178);
        dialog.setCancelable(true);
        // The sheet cannot be dragged but remains cancelable.
        dialog.getBehavior().setDraggable(false);
        FrameLayout container = dialog.findViewById(R.id.design_bottom_sheet);

        if (container != null) {
            container.setBackgroundResource(2131100729);
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            container.setLayoutParams(layoutParams);
        }
        this.dialog = dialog;
        this.ruleView = dialog.findViewById(R.id.rule_view);
        // Either view may be null when the layout lacks it, and every use checks for that.
        this.valueText = dialog.findViewById(R.id.value_text);
        if (valueText != null) {
            valueText.getPaint().setFakeBoldText(true);
        }

        View btnDismissRegister = dialog.findViewById(R.id.btn_dismiss);
        if (btnDismissRegister != null) {
            btnDismissRegister.setOnClickListener(new ValueDismissListener(btnDismissRegister, this));
        }
    }

    /**
     * Bolds the apply button, then sets a SaveConfirmListener holding the button, this dialog and
     * the action; repeat calls replace the listener.
     */
    public final void setOnConfirmListener(@NotNull final Function1 action) {
        BottomSheetDialog dialog = this.dialog;
        if (dialog != null) {
            var confirm = (TextView) dialog.findViewById(R.id.btn_apply);
            if (confirm != null) {
                confirm.getPaint().setFakeBoldText(true);
            }
        }
        BottomSheetDialog dialog1 = this.dialog;
        if (dialog1 != null) {
            var confirm = (TextView) dialog1.findViewById(R.id.btn_apply);
            if (confirm != null) {
                var onClick = new SaveConfirmListener(confirm, this, action);
                confirm.setOnClickListener(onClick);
            }
        }
    }

    public final void setTitle(@NotNull String title) {
        BottomSheetDialog dialog = this.dialog;
        if (dialog != null) {
            var confirm = (TextView) dialog.findViewById(R.id.tv_title);
            if (confirm != null) {
                confirm.getPaint().setFakeBoldText(true);
            }
        }
        BottomSheetDialog dialog1 = this.dialog;
        if (dialog1 != null) {
            var confirm = (TextView) dialog1.findViewById(R.id.tv_title);
            if (confirm != null) {
                confirm.setText(title);
            }
        }
    }

    /** The value the ruler shows, as its text ("65.3"); null without the value view. */
    public final String getInputDec() {
        return valueText != null ? valueText.getText().toString() : null;
    }

    public final void bindEntity(@NotNull MyUserInfoEntity entity, boolean isMetric) {
        this.isMetric = isMetric;
        // Height unit 0 uses range 40 to 250 and the first label; any other unit uses 88 to 560
        // and the second label.
        if (entity.getHeightUnit() == 0) {
            TextView tvUnit = (TextView)this.dialog.findViewById(R.id.tv_unit);
            if (tvUnit != null) {
                tvUnit.setText(UserProViewModel.Companion.getInstance().getGenderLabels().get(0));
            }

            if (this.ruleView != null) {
                // The start value comes from weight or height according to isMetric and is clamped
                // into the range, e.g. 30 becomes 40.
                this.ruleView.setRange(40.0F, 250.0F, (float)(isMetric ? entity.getWeight() : entity.getHeight()), 10);
            }
        } else {
            TextView tvUnit = (TextView)this.dialog.findViewById(R.id.tv_unit);
            if (tvUnit != null) {
                tvUnit.setText(UserProViewModel.Companion.getInstance().getGenderLabels().get(1));
            }

            if (this.ruleView != null) {
                this.ruleView.setRange(88.0F, 560.0F, (float)(isMetric ? entity.getWeight() : entity.getHeight()), 10);
            }
        }

        if (this.ruleView != null) {
            // The listener is attached after setRange, so it does not receive the initial value.
            this.ruleView.setOnValueChangedListener(new CallbackAdapter(this, 14));
        }
        TextView tvValue = this.valueText;
        if (tvValue != null) {
            // Shows the start value with one decimal in the English locale, e.g. 65.34 gives
            // "65.3"; Arrays.copyOf only builds the one-element argument array.
            tvValue.setText(isMetric ? String.format(Locale.ENGLISH, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(entity.getWeight())}, 1)) : String.format(Locale.ENGLISH, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(entity.getHeight())}, 1)));
        }

    }
}
