// Stand-in for the AnyThink (TopOn) SDK, not served: an interstitial placement. A load fills with a
// placeholder ad on the main looper (source attempt, source filled, then onInterstitialAdLoaded, as
// the SDK reports them); when standin.AdNetworks.noFill("anythink") it answers no fill instead.
// show puts the full-screen placeholder over the activity: onInterstitialAdShow, then
// onInterstitialAdClose once its close control is tapped.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

import java.util.HashMap;

import standin.AdNetworks;

public class ATInterstitial {
    /** The network firm id the stand-in's fills report (AnyThink's own). */
    private static final int FIRM_ID = 35;
    private final String placementId;
    private ATInterstitialListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public void load() {
        AdNetworks.post(() -> {
            ATAdInfo info = info();
            ATAdSourceStatusListener sources = sourceStatusListener;
            if (sources != null) sources.onAdSourceAttempt(info);
            if (AdNetworks.noFill("anythink")) {
                if (sources != null) sources.onAdSourceLoadFail(info, AdError.noFill());
                if (listener != null) listener.onInterstitialAdLoadFail(AdError.noFill());
                return;
            }
            ready = true;
            if (sources != null) sources.onAdSourceLoadFilled(info);
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = info();
        AdNetworks.showFullScreen(activity, () -> {
            if (listener != null) listener.onInterstitialAdClose(info);
        });
        if (listener != null) listener.onInterstitialAdShow(info);
    }

    private ATAdInfo info() {
        return new ATAdInfo(FIRM_ID, AdNetworks.PRICE, placementId, new HashMap<>());
    }
}
