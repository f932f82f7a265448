// Stand-in for the TradPlus SDK, not served: a native unit. Every load answers "no fill" on the
// main looper, so it is never ready and showAd renders nothing.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

public class TPNative {
    private final String adUnitId;
    private String defaultConfig;
    private boolean autoLoadCallback;
    private NativeAdListener listener;
    private LoadAdEveryLayerListener allAdLoadListener;

    public TPNative(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setDefaultConfig(String config) {
        this.defaultConfig = config;
    }

    public void setAutoLoadCallback(boolean autoLoadCallback) {
        this.autoLoadCallback = autoLoadCallback;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        this.allAdLoadListener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAdListener l = listener;
            if (l != null) {
                l.onAdLoadFailed(TPAdError.noFill());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    /**
     * Renders nothing and calls neither the renderer nor the listener; the container is left as it
     * was.
     */
    public void showAd(ViewGroup container, TPNativeAdRender render, String sceneId) {
    }

    public void onDestroy() {
        listener = null;
        allAdLoadListener = null;
    }
}
