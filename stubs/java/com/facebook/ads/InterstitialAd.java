// Stand-in for Facebook Audience Network, not served: an interstitial. A load fills with a
// placeholder ad on the main looper (onAdLoaded); when standin.AdNetworks.noFill("facebook") it
// answers no fill instead. show puts the full-screen placeholder over the top activity:
// onInterstitialDisplayed, onLoggingImpression, then onInterstitialDismissed once its close
// control is tapped.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import standin.AdNetworks;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * The bid is ignored and nothing is requested from a network, unlike the real SDK.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        if (AdNetworks.noFill("facebook")) {
            NoFill.answer(this, config.listener);
            return;
        }
        AdNetworks.post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Unlike the real SDK, which starts its own ad activity, this fails when no activity is on
     * top, leaving loaded set so a later call can still show it.
     */
    public boolean show() {
        Activity activity = ActivityUtils.getTopActivity();
        if (!loaded || activity == null) return false;
        loaded = false;
        AdNetworks.showFullScreen(activity, () -> {
            if (listener != null) listener.onInterstitialDismissed(this);
        });
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
        }
        return true;
    }

    @Override
    public void destroy() {
        listener = null;
        loaded = false;
    }

    public static final class InterstitialLoadAdConfig {
        final String bid;
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(String bid, InterstitialAdListener listener) {
            this.bid = bid;
            this.listener = listener;
        }
    }

    public static final class InterstitialAdLoadConfigBuilder {
        private String bid;
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withBid(String bid) {
            this.bid = bid;
            return this;
        }

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(bid, listener);
        }
    }
}
