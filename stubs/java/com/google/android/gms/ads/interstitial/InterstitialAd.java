// Stand-in for Google Mobile Ads (play-services-ads), not served by any registry: an interstitial.
// A load answers on the main looper with a full-screen placeholder ad (StandIn), or with no fill
// when StandIn.noFill() is set.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandIn;

public abstract class InterstitialAd {

    /**
     * Context, adUnitId and request are ignored here, unlike the SDK, which requests an ad for
     * that unit; the callback gets a placeholder ad or, when StandIn.noFill() is true, a no-fill
     * error.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                if (StandIn.noFill()) callback.onAdFailedToLoad(LoadAdError.noFill());
                else callback.onAdLoaded(new Placeholder());
            }
        });
    }

    public abstract ResponseInfo getResponseInfo();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    private static final class Placeholder extends InterstitialAd {
        private final StandIn.FullScreen ad = new StandIn.FullScreen();

        @Override
        public ResponseInfo getResponseInfo() {
            return ad.responseInfo;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
            ad.setPaidListener(listener);
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            ad.setCallback(callback);
        }

        @Override
        public void show(Activity activity) {
            ad.show(activity);
        }
    }
}
