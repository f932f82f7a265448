package com.ixlenia.athome.features.train.dialog;

import androidx.media3.common.Player;

import com.ixlenia.athome.features.train.databinding.TrainFragmentBottomDialogZoomBinding;

/**
 * Shows the top frame while the player buffers and hides it once playback is ready.
 */
public final class PlaybackStateListener implements Player.Listener {
   public final TrainFragmentBottomDialogZoomBinding binding;
   private Runnable pendingHide;

   public PlaybackStateListener(TrainFragmentBottomDialogZoomBinding binding) {
      this.binding = binding;
   }

   // 1 idle, 2 buffering, 3 ready, 4 ended
   @Override
   public final void onPlaybackStateChanged(int state) {
      if (state != 1) {
         TrainFragmentBottomDialogZoomBinding binding = this.binding;
         if (state != 2) {
            if (state != 3) {
               if (state == 4) {
                  System.out.println();
               }
            } else {
               // The hide runs 100 ms later. If playback returns to buffering within that window,
               // the pending hide is cancelled.
               pendingHide = new HideViewRunnable(binding);
               binding.secondFrame.postDelayed(pendingHide, 100L);
            }
         } else {
            // 0 is View.VISIBLE.
            if (pendingHide != null) {
               binding.secondFrame.removeCallbacks(pendingHide);
               pendingHide = null;
            }
            binding.secondFrame.setVisibility(0);
         }
      } else {
         System.out.println();
      }
   }
}
