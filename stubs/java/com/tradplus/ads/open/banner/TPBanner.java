// Stand-in for the TradPlus SDK, not served: a banner view. Every load answers "no fill" on the
// main looper, so the view stays empty.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

import java.util.Map;

public class TPBanner extends FrameLayout {
    private String adUnitId;
    private String defaultConfig;
    private Map<String, Object> customParams;
    private boolean autoLoadCallback;
    private boolean autoShow = true;
    private BannerAdListener listener;
    private LoadAdEveryLayerListener allAdLoadListener;

    public TPBanner(Context context) {
        super(context);
    }

    public void setDefaultConfig(String adUnitId, String config) {
        this.adUnitId = adUnitId;
        this.defaultConfig = config;
    }

    public void setCustomParams(Map<String, Object> customParams) {
        this.customParams = customParams;
    }

    public void setAutoLoadCallback(boolean autoLoadCallback) {
        this.autoLoadCallback = autoLoadCallback;
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        this.allAdLoadListener = listener;
    }

    /** After this, a loaded banner is shown only by showAd(). */
    public void closeAutoShow() {
        // Nothing here reads the flag, since no banner ever loads.
        autoShow = false;
    }

    public void loadAd(String adUnitId) {
        this.adUnitId = adUnitId;
        // The unit id, default config and custom params reach no network; the answer is always no
        // fill.
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerAdListener l = listener;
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

    public void onDestroy() {
        listener = null;
        allAdLoadListener = null;
        removeAllViews();
    }
}
