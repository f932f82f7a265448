// Stand-in for Google Mobile Ads (play-services-ads), not served by any registry: a banner view.
// A load fills it on the main looper with the placeholder "Ad" (loaded, impression, paid event),
// or answers "no fill" when StandIn.noFill(), so the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener l = adListener;
            if (StandIn.noFill()) {
                if (l != null) l.onAdFailedToLoad(LoadAdError.noFill());
                return;
            }
            removeAllViews();
            addView(StandIn.placeholder(getContext()), new LayoutParams(-1, (int) (50 * getResources().getDisplayMetrics().density)));
            if (l != null) l.onAdLoaded();
            if (l != null) l.onAdImpression();
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(AdValue.PRECISION_ESTIMATED, "USD", StandIn.PRICE_MICROS));
        });
    }

    /** Nothing runs in the placeholder between loads, so there is nothing to pause. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
        onPaidEventListener = null;
    }
}
