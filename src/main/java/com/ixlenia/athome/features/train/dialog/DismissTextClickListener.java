/*
 * Dismisses the intro-day dialog when the text view is clicked, skipping repeats by keeping the
 * time of the last accepted click in that view's tag.
 */
package com.ixlenia.athome.features.train.dialog;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class DismissTextClickListener implements View.OnClickListener {
   public final AppCompatTextView view;
   public final TrainIntroDayDialog dialog;

   public DismissTextClickListener(AppCompatTextView view, TrainIntroDayDialog dialog) {
      this.view = view;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View clicked) {
      View target = this.view;
      long lastClickTime = 0L;
      // The time is read from the stored view field, not from the clicked argument, so the
      // debounce belongs to that view.
      Object tag = target.getTag(101010111);
      Long lastClick;
      if (tag instanceof Long) {
         lastClick = (Long)tag;
      } else {
         lastClick = null;
      }

      if (lastClick != null) {
         lastClickTime = lastClick.longValue();
      }

      // Ignore clicks that follow the previous one within 500 ms
      long now = SystemClock.elapsedRealtime();
      if (now - lastClickTime < 500L) {
         return;
      }
      // Dismissal comes before the timestamp write, and a rejected click returns earlier and
      // leaves the stored time unchanged, so rapid tapping cannot keep extending the window.
      this.dialog.dismiss();
      target.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
   }
}
