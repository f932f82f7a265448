// Stand-in for Facebook Audience Network, not served: a rewarded video. Every load answers "no
// fill" on the main looper, so no reward is ever granted.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
    private final String placementId;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        NoFill.answer(this, config.listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Always false and shows nothing, as no ad ever loads; the real SDK plays the loaded video
     * here.
     */
    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
    }

    public static final class RewardedVideoLoadAdConfig {
        final String bid;
        final RewardedVideoAdListener listener;
        /**
         * Stored but never read, as no video is ever cached here.
         */
        final boolean failOnCacheFailure;

        RewardedVideoLoadAdConfig(String bid, RewardedVideoAdListener listener, boolean failOnCacheFailure) {
            this.bid = bid;
            this.listener = listener;
            this.failOnCacheFailure = failOnCacheFailure;
        }
    }

    public static final class RewardedVideoAdLoadConfigBuilder {
        private String bid;
        private RewardedVideoAdListener listener;
        private boolean failOnCacheFailure;

        public RewardedVideoAdLoadConfigBuilder withBid(String bid) {
            this.bid = bid;
            return this;
        }

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoAdLoadConfigBuilder withFailOnCacheFailureEnabled(boolean enabled) {
            this.failOnCacheFailure = enabled;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(bid, listener, failOnCacheFailure);
        }
    }
}
