/*
 * Confirms a value dialog after a 500 ms debounce stored in the clicked view's tag. When the
 * dialog is not metric, it first records the current wall-clock time through UserProViewModel. It
 * then reads one TextView in the bottom sheet, passes the text to the callback as a String,
 * dismisses the sheet and stamps the click time.
 */
package ui.widget;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.ixlenia.athome.base.templatemodel.UserProViewModel;
import com.ixlenia.athome.base.tooler.LongPreference;
import com.ixlenia.athome.base.tooler.PreferenceStore;
import com.ixlenia.athome.framework.widgetui.ValueRuleDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

public final class ContinueClickListener implements View.OnClickListener {
   public final TextView view;
   public final ValueRuleDialog state;
   public final Function1 callback;

   public ContinueClickListener(TextView view, ValueRuleDialog state, Function1 callback) {
      this.view = view;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final void onClick(View it) {
      TextView view = this.view;
      // Tag key 101010111 holds the elapsedRealtime of the last handled click; a missing or
      // non-Long tag counts as 0.
      Object tag = view.getTag(101010111);
      Long lastTime = tag instanceof Long ? (Long)tag : null;
      long last = lastTime != null ? (Long)lastTime : 0L;
      // Ignore clicks within 500 ms of the previous one
      if (SystemClock.elapsedRealtime() - last < 500L) {
         return;
      }

      ValueRuleDialog state = this.state;
      if (!state.isMetric) {
         long currTime = System.currentTimeMillis();
         UserProViewModel.Companion.setLastCurrentWeightSetTime(currTime);
      }

      CharSequence text = null;
      BottomSheetDialog dialog = state.dialog;
      if (dialog != null) {
         TextView valueView = (TextView)dialog.findViewById(2131364333);
         if (valueView != null) {
            text = valueView.getText();
         }
      }

      // String.valueOf on a null CharSequence gives the text "null", so a missing dialog or view
      // still invokes the callback.
      String value = String.valueOf(text);
      this.callback.invoke(value);
      BottomSheetDialog shownDialog = state.dialog;
      if (shownDialog != null) {
         shownDialog.dismiss();
      }

      // The time is stamped only after a handled click, so ignored rapid clicks do not extend the
      // window.
      view.setTag(101010111, SystemClock.elapsedRealtime());
   }
}
