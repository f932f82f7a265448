package anythink;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;

import ads.mediation.AnythinkInterstitialAdapter;

/**
 * Hands the AnyThink interstitial callbacks of one placement to its AnythinkInterstitialAdapter.
 */
public final class InterstitialListener implements ATInterstitialListener {
    public final AnythinkInterstitialAdapter adapter;
    public final String placementId;

    public InterstitialListener(AnythinkInterstitialAdapter adapter, String placementId) {
        this.adapter = adapter;
        this.placementId = placementId;
    }

    @Override
    public void onInterstitialAdLoaded() {
        adapter.onAdLoaded2();
    }

    @Override
    public void onInterstitialAdLoadFail(AdError error) {
        adapter.onAdLoadFailed(codeOf(error), error != null ? error.getDesc() : null);
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo info) {
        adapter.onAdClicked();
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo info) {
        // A shown ad is used up, so its loaded mark goes.
        adapter.removeCachedAd();
        adapter.onAdShown();
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo info) {
        adapter.onAdClosed();
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo info) {
        adapter.onAdVideoEnd();
    }

    @Override
    public void onInterstitialAdVideoError(AdError error) {
        adapter.removeCachedAd();
        adapter.onAdFailed(codeOf(error), error != null ? error.getDesc() : null);
    }

    /** The SDK's error code as a number; 100 when it is missing or not a number. */
    static int codeOf(AdError error) {
        if (error == null || error.getCode() == null) return 100;
        try {
            return Integer.parseInt(error.getCode());
        } catch (NumberFormatException e) {
            return 100;
        }
    }
}
