package com.ixlenia.athome.features.train.dialog;

import com.ixlenia.athome.features.train.databinding.TrainFragmentBottomDialogZoomBinding;

/**
 * Posted by PlaybackStateListener. 8 is View.GONE, so the frame also gives up its layout space.
 */
public final class HideViewRunnable implements Runnable {
   public final TrainFragmentBottomDialogZoomBinding binding;

   public HideViewRunnable(TrainFragmentBottomDialogZoomBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void run() {
      this.binding.secondFrame.setVisibility(8);
   }
}
