package com.ixlenia.athome.features.train.controller;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/**
 * LoadRetryPolicy - at least 30 retries at a fixed 2s interval for ExoPlayer loads
 */
public final class LoadRetryPolicy extends DefaultLoadErrorHandlingPolicy {
    @Override
    public final int getMinimumLoadableRetryCount(int dataType) {
        // Same minimum for every data type.
        return 30;
    }

    @Override
    public final long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        // Fixed delay for every error, so 30 retries wait at least 60 s.
        return 2000L;
    }
}
