// Stand-in for the TradPlus SDK, not served: a splash unit. Every load answers "no fill" on the
// main looper, so it is never ready and show does nothing.
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

public class TPSplash {
    private final String adUnitId;
    private String defaultConfig;
    private boolean autoLoadCallback;
    private SplashAdListener listener;
    private LoadAdEveryLayerListener allAdLoadListener;

    public TPSplash(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setDefaultConfig(String config) {
        this.defaultConfig = config;
    }

    public void setAutoLoadCallback(boolean autoLoadCallback) {
        this.autoLoadCallback = autoLoadCallback;
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub only stores the layer listener and never calls it, whereas the TradPlus SDK
     * reports each waterfall layer's load result to it.
     */
    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        this.allAdLoadListener = listener;
    }

    public void loadAd(ViewGroup adContainer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SplashAdListener l = listener;
            if (l != null) {
                l.onAdLoadFailed(TPAdError.noFill());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    public void showAd(ViewGroup adContainer) {
    }

    public void onDestroy() {
        listener = null;
        allAdLoadListener = null;
    }
}
