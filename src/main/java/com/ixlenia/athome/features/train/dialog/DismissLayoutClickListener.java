/*
 * Dismisses the zoom bottom dialog on a click, debounced by a timestamp kept in the layout's tag
 * under key 101010111, the same key the other dismiss listeners use.
 */
package com.ixlenia.athome.features.train.dialog;

import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

public final class DismissLayoutClickListener implements View.OnClickListener {
   public final LinearLayout layout;
   public final TrainZoomBottomDialog dialog;

   public DismissLayoutClickListener(LinearLayout layout, TrainZoomBottomDialog dialog) {
      this.layout = layout;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View clicked) {
      View target = this.layout;
      long lastClickTime = 0L;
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
      // With no stored tag, lastClickTime is 0, so the difference is the whole time since boot and
      // the first click passes.
      if (now - lastClickTime < 500L) {
         return;
      }
      this.dialog.dismiss();
      // Only accepted clicks record a time: clicks at 1000, 1300 and 1600 ms dismiss at 1000, drop
      // 1300, and pass again at 1600.
      target.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
   }
}
