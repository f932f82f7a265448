/*
 * Plays one asset sound at a time. Each playAsset call clamps the volume, releases any current
 * MediaPlayer and loads the named asset from the app's AssetManager into a new one. It then
 * prepares that player synchronously, sets its volume, starts it and attaches a
 * SoundCompletionListener. If an IOException occurs, the new player is released and nothing plays.
 */
package com.ixlenia.athome.features.train.controller;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import com.ixlenia.athome.base.common.Ktx;

import java.io.IOException;

import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class SoundPlayer {
    public MediaPlayer mediaPlayer;
    /**
     * Default volume, used until playAsset stores its clamped argument here.
     */
    public float volume = 0.4F;

    public final void playAsset(@NotNull String fileName, float volume) {
        // Example: 1.5 becomes 1.0 and -0.2 becomes 0.0.
        this.volume = RangesKt.coerceIn(volume, 0.0F, 1.0F);
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }

        MediaPlayer mp = this.mediaPlayer;
        if (mp != null) {
            // The previous player is released before a new one is made, so at most one player is
            // held.
            mp.release();
        }

        this.mediaPlayer = new MediaPlayer();
        try {
            AssetManager assetManager = Ktx.Companion.getApp().getAssets();
            AssetFileDescriptor file = null;
            if (assetManager != null) {
                file = assetManager.openFd(fileName);
            }
            if (file != null) {
                MediaPlayer p = this.mediaPlayer;
                if (p != null) {
                    p.setDataSource(
                            file.getFileDescriptor(),
                            file.getStartOffset(),
                            file.getLength()
                    );
                }
                // The descriptor is closed once the data source is set.
                file.close();

                MediaPlayer p2 = this.mediaPlayer;
                if (p2 != null) {
                    // prepare blocks the calling thread until the asset is ready to play.
                    p2.prepare();
                }

                MediaPlayer p3 = this.mediaPlayer;
                if (p3 != null) {
                    // The stored, clamped volume is applied to the new player for both channels.
                    p3.setVolume(this.volume, this.volume);
                }
            }
        } catch (IOException e) {
            // Asset or prepare errors are printed and the unprepared player is dropped, so nothing starts.
            e.printStackTrace();
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        }

        // Playback starts only if the player was not dropped in the catch block.
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }
        MediaPlayer mp4 = this.mediaPlayer;
        if (mp4 != null) {
            mp4.setOnCompletionListener(new SoundCompletionListener(this));
        }
    }
}
