/*
 * Builds the unit ruler bottom sheet and configures it from a user entity. The constructor
 * inflates the layout, makes the sheet wrap its content and wires the dismiss button. setTitle and
 * setOnConfirmListener bold and fill the title and the apply button. bindEntity then picks one of
 * two ruler modes from the entity's gender and sets the ruler's range, listener and shown text.
 * Each use of a looked-up view is guarded against null.
 */
package com.ixlenia.athome.framework.widgetui;

import callbacks.CommitCallback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;
import com.ixlenia.athome.base.templatemodel.HeightFormatter;
import com.ixlenia.athome.base.templatemodel.UserProViewModel;
import com.ixlenia.athome.framework.R;

import kotlin.jvm.functions.Function1;

import listeners.FtValueChangeListener;

import org.jetbrains.annotations.NotNull;

import ui.widget.PickerConfirmListener;

public final class UnitRuleDialog {
    public final RuleView ruleView;
    public final TextView valueText;
    public boolean isMetricUnit = true;
    public int selectedValue = 1;
    public int selectedUnit = 1;

    public final BottomSheetDialog dialog;

    public UnitRuleDialog(@NotNull Context context) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);

        dialog.setContentView(2131559178);
        dialog.setCancelable(true);
        // Dragging is turned off, but the sheet stays cancelable.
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
        this.valueText = dialog.findViewById(R.id.value_text);
        if (valueText != null) {
            valueText.getPaint().setFakeBoldText(true);
        }
        View btnDismissRegister = dialog.findViewById(R.id.btn_dismiss);
        if (btnDismissRegister != null) {
            // The listener gets the button as its timestamp anchor and this dialog for dismissal.
            btnDismissRegister.setOnClickListener(new UnitDismissListener(btnDismissRegister, this));
        }
    }

    /**
     * Bolds the apply button and sets a PickerConfirmListener built from the button, this dialog
     * and the action; a later call replaces the click listener.
     */
    public final void setOnConfirmListener(@NotNull Function1 action) {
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
                var onClick = new PickerConfirmListener(confirm, this, action);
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


    public final void bindEntity(@NotNull MyUserInfoEntity entity) {
        // Gender 1 selects the metric mode; any other value selects the feet mode.
        isMetricUnit = entity.getGender() == 1;
        var tvUnit = (TextView)this.dialog.findViewById(R.id.tv_unit);
        if (isMetricUnit) {
            if (tvUnit != null) {
                tvUnit.setText(UserProViewModel.Companion.getInstance().getWeightUnits().get(0));
            }
            if (ruleView != null) {
                // Target weight is used as it is: range 1 to 250 in 0.1 steps, with outside values
                // clamped by setRange. setRange fires before the listener below is attached, so
                // the CommitCallback does not see this initial value.
                ruleView.setRange(1.0f, 250.0f, (float) entity.getTargetWeight(), 10);
            }
            if (ruleView != null) {
                ruleView.setOnValueChangedListener(new CommitCallback(this));
            }
            if (valueText != null) {
                valueText.setText(String.valueOf(entity.getTargetWeight()));
            }
        } else {
            if (tvUnit != null) {
                tvUnit.setText("");
            }
            if (ruleView != null) {
                // The feet listener is attached before setRange, so it receives the initial feet
                // and inches.
                ruleView.setOnFTValueChangedListener(new FtValueChangeListener(this, 17));
            }
            if (ruleView != null) {
                // Divides by 12 to get feet, and each tick is one inch since stepSize = (int)(0.1
                // × 12) = 1; e.g. 66 gives 5.5, and the listener gets 5 feet 6 inches.
                ruleView.setRange(0.1f, 9.0f, (float) entity.getTargetWeight() / 12f, 12);
            }
            if (valueText != null) {
                valueText.setText(HeightFormatter.formatFeetInches(entity.getTargetWeight()));
            }
        }
    }

}
