/*
 * Player listener that shows the binding's second frame while playback buffers and hides it
 * shortly after playback is ready. The hide is a cancellable delayed task posted on the frame
 * itself.
 */
package com.ixlenia.athome.features.train.dialog;

import android.view.View;

import androidx.media3.common.Player;

import com.ixlenia.athome.features.train.databinding.TrainFragmentBottomDialogZoomBinding;

public final class PlaybackStateListener implements Player.Listener {
   public final TrainFragmentBottomDialogZoomBinding binding;
   /**
    * The hide posted for the latest ready state, or null once buffering has cancelled it.
    */
   private Runnable pendingHide;

   public PlaybackStateListener(TrainFragmentBottomDialogZoomBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void onPlaybackStateChanged(int state) {
      // Idle and ended states leave the frame's visibility as it is.
      if (state != Player.STATE_IDLE) {
         TrainFragmentBottomDialogZoomBinding binding = this.binding;
         if (state != Player.STATE_BUFFERING) {
            if (state != Player.STATE_READY) {
               if (state == Player.STATE_ENDED) {
                  System.out.println();
               }
            } else {
               // The hide runs 100 ms later. If playback returns to buffering within that window,
               // the pending hide is cancelled.
               pendingHide = new HideViewRunnable(binding);
               binding.secondFrame.postDelayed(pendingHide, 100L);
            }
         } else {
            if (pendingHide != null) {
               binding.secondFrame.removeCallbacks(pendingHide);
               pendingHide = null;
            }
            // The frame is shown at once on buffering, after any pending hide has been removed so
            // that hide cannot run afterwards.
            binding.secondFrame.setVisibility(View.VISIBLE);
         }
      } else {
         System.out.println();
      }
   }
}
