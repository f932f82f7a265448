/*
 * Mirrors the video player's state on the training screen. Buffering shows the loading view and
 * ready queues a DelayedPost on that view; other states, such as idle and ended, change nothing.
 */
package com.ixlenia.athome.features.train.ui;

import android.view.View;

import androidx.media3.common.Player;

import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding;

import runnables.DelayedPost;

public final class PlaybackStateListener implements Player.Listener {
    public final TrainActionActivity activity;

    public PlaybackStateListener(TrainActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        switch (state) {
            case Player.STATE_BUFFERING:
                ((TrainActivityFollowNewBinding) activity.getBinding()).loadingView.setVisibility(View.VISIBLE);

                break;
            case Player.STATE_READY:
                TrainActivityFollowNewBinding viewBinding = ((TrainActivityFollowNewBinding) activity.getBinding());
                DelayedPost runnable = new DelayedPost(activity, 19);
                // Posting to the view's queue runs the task after the current UI work, rather than
                // inside this listener call.
                viewBinding.loadingView.post(runnable);

                break;
            default:
                break;
        }
    }
}
