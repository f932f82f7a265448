/*
 * Debounced click listener that, instead of dismissing directly, launches a coroutine in the zoom
 * dialog's lifecycle scope to run dismissZoomAfterPause with the dialog's binding and the dialog.
 */
package com.ixlenia.athome.features.train.dialog;

import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixlenia.athome.features.train.databinding.TrainFragmentBottomDialogZoomBinding;

public final class ZoomDialogClickListener implements View.OnClickListener {
   public final View view;
   public final TrainZoomBottomDialog dialog;
   public final TrainFragmentBottomDialogZoomBinding binding;

   public ZoomDialogClickListener(View view, TrainZoomBottomDialog dialog, TrainFragmentBottomDialogZoomBinding binding) {
      this.view = view;
      this.dialog = dialog;
      this.binding = binding;
   }

   @Override
   public final void onClick(View clicked) {
      View target = this.view;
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
      if (now - lastClickTime < 500L) {
         return;
      }
      TrainZoomBottomDialog dialog = this.dialog;
      // Launching in the lifecycle scope ties the work to the dialog, so the coroutine is
      // cancelled if the dialog's lifecycle is destroyed first. launch returns at once, so the
      // click handler does not wait for the dismiss.
      kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> TrainZoomDismissSuspendKt.dismissZoomAfterPause(this.binding, dialog, continuation));
      // The time is stored as soon as the coroutine starts, so a second click inside the window
      // does not launch a second dismiss.
      target.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
   }
}
