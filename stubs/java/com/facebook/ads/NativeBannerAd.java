// Stand-in for Facebook Audience Network, not served: a native banner. Every load answers "no fill"
// on the main looper, so it is never loaded.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd implements Ad {
    private final String placementId;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        NoFill.answer(this, config.listener);
    }

    /**
     * Fixed at false because every load here ends in no fill; in the real SDK it turns true once
     * an ad loads.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void unregisterView() {
    }

    @Override
    public void destroy() {
    }

    public static final class NativeLoadAdConfig {
        final String bid;
        final NativeAdListener listener;

        NativeLoadAdConfig(String bid, NativeAdListener listener) {
            this.bid = bid;
            this.listener = listener;
        }
    }

    public static final class NativeAdLoadConfigBuilder {
        private String bid;
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withBid(String bid) {
            this.bid = bid;
            return this;
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(bid, listener);
        }
    }
}
