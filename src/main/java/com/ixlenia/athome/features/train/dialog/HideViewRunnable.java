package com.ixlenia.athome.features.train.dialog;

import android.view.View;

import com.ixlenia.athome.features.train.databinding.TrainFragmentBottomDialogZoomBinding;

/**
 * Posted by PlaybackStateListener. The frame is gone, so it also gives up its layout space.
 */
public final class HideViewRunnable implements Runnable {
   public final TrainFragmentBottomDialogZoomBinding binding;

   public HideViewRunnable(TrainFragmentBottomDialogZoomBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void run() {
      this.binding.secondFrame.setVisibility(View.GONE);
   }
}
