// Stand-in for the TradPlus SDK, not served: an interstitial unit. A load fills with a placeholder
// ad on the main looper (onAdLoaded); when standin.AdNetworks.noFill("tradplus") it answers no fill
// instead. showAd puts the full-screen placeholder over the activity: onAdImpression, then
// onAdClosed once its close control is tapped.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

import standin.AdNetworks;

public class TPInterstitial {
    private final String adUnitId;
    private String defaultConfig;
    private boolean autoLoadCallback;
    private InterstitialAdListener listener;
    private LoadAdEveryLayerListener allAdLoadListener;
    private boolean ready;

    public TPInterstitial(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setDefaultConfig(String config) {
        this.defaultConfig = config;
    }

    public void setAutoLoadCallback(boolean autoLoadCallback) {
        this.autoLoadCallback = autoLoadCallback;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        this.allAdLoadListener = listener;
    }

    public void loadAd() {
        AdNetworks.post(() -> {
            InterstitialAdListener l = listener;
            if (AdNetworks.noFill("tradplus")) {
                if (l != null) l.onAdFailed(TPAdError.noFill());
                return;
            }
            ready = true;
            if (l != null) l.onAdLoaded(info());
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity, String sceneId) {
        // A show before a load, or a second show of one load, is dropped without calling any
        // listener; sceneId is not used.
        if (!ready) return;
        ready = false;
        TPAdInfo info = info();
        AdNetworks.showFullScreen(activity, () -> {
            if (listener != null) listener.onAdClosed(info);
        });
        if (listener != null) listener.onAdImpression(info);
    }

    public void onDestroy() {
        listener = null;
        allAdLoadListener = null;
    }

    private TPAdInfo info() {
        TPAdInfo info = new TPAdInfo();
        info.tpAdUnitId = adUnitId;
        info.adNetworkId = "0";
        info.adSourceName = "stand-in";
        info.adSourceId = adUnitId;
        // Every ad reports the same fixed price, AdNetworks.PRICE, as its eCPM string.
        info.ecpm = Double.toString(AdNetworks.PRICE);
        info.currency = "USD";
        return info;
    }
}
