package com.ixlenia.athome.features.train.controller;

import android.media.MediaPlayer;

/**
 * Completion listener for the MediaPlayer of a {@link SoundPlayer}.
 */
public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SoundPlayer soundPlayer;

    public SoundCompletionListener(SoundPlayer player) {
        this.soundPlayer = player;
    }

    /**
     * No action on completion; the player is released only when playAsset runs again.
     */
    @Override
    public final void onCompletion(MediaPlayer mp) {
    }
}
