/*
 * Confirms a picker after the same 500 ms tag-based debounce. In non-metric mode it combines two
 * picker selections into one number; in metric mode it passes the text shown in the sheet. Either
 * way it then dismisses the sheet and stamps the click time.
 */
package ui.widget;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.ixlenia.athome.framework.widgetui.UnitRuleDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

public final class PickerConfirmListener implements View.OnClickListener {
   public final TextView view;
   public final UnitRuleDialog state;
   public final Function1 callback;

   public PickerConfirmListener(TextView view, UnitRuleDialog state, Function1 callback) {
      this.view = view;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final void onClick(View it) {
      TextView view = this.view;
      Object tag = view.getTag(101010111);
      Long lastTime = tag instanceof Long ? (Long)tag : null;
      long last = lastTime != null ? (Long)lastTime : 0L;
      // Ignore clicks within 500 ms of the previous one
      if (SystemClock.elapsedRealtime() - last < 500L) {
         return;
      }

      UnitRuleDialog state = this.state;
      Function1 callback = this.callback;
      if (!state.isMetricUnit) {
         // Adds selectedValue times 12 to selectedUnit. For example, selectedValue 5 and
         // selectedUnit 7 give 67, which is sent as the string "67".
         int totalInches = state.selectedUnit + state.selectedValue * 12;
         String totalInchesStr = String.valueOf(totalInches);
         callback.invoke(totalInchesStr);
         BottomSheetDialog dialog = state.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }
      } else {
         CharSequence text = null;
         BottomSheetDialog dialog = state.dialog;
         if (dialog != null) {
            TextView valueView = (TextView)dialog.findViewById(2131364333);
            if (valueView != null) {
               text = valueView.getText();
            }
         }

         // A missing dialog or value view yields the string "null", which is still passed on.
         String resultString = String.valueOf(text);
         callback.invoke(resultString);
         BottomSheetDialog shownDialog = state.dialog;
         if (shownDialog != null) {
            shownDialog.dismiss();
         }
      }

      // Stamped only for handled clicks, using the same tag key as ContinueClickListener.
      view.setTag(101010111, SystemClock.elapsedRealtime());
   }
}
