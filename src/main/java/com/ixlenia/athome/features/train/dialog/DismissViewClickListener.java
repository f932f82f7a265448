/*
 * Click listener that dismisses the zoom bottom dialog, debounced per view through a timestamp tag
 * under the same key as the other dismiss listeners.
 */
package com.ixlenia.athome.features.train.dialog;

import android.os.SystemClock;
import android.view.View;

public final class DismissViewClickListener implements View.OnClickListener {
   public final View view;
   public final TrainZoomBottomDialog dialog;

   public DismissViewClickListener(View view, TrainZoomBottomDialog dialog) {
      this.view = view;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View clicked) {
      View target = this.view;
      long lastClickTime = 0L;
      // A tag that is missing or not a Long counts as no earlier click, so lastClickTime stays 0.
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
      this.dialog.dismiss();
      // Because the time is recorded after dismiss, a second click 499 ms later is dropped, while
      // one 500 ms later reaches dismiss again.
      target.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
   }
}
