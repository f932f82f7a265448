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
        adapter.notifyLoaded();
    }

    @Override
    public void onInterstitialAdLoadFail(AdError error) {
        adapter.notifyLoadFailed(codeOf(error), error != null ? error.getDesc() : null);
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo info) {
        adapter.notifyClicked();
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo info) {
        // A shown ad is used up, so its loaded mark goes.
        adapter.removeCachedAd();
        adapter.notifyShown();
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo info) {
        adapter.notifyClosed();
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdVideoError(AdError error) {
        adapter.removeCachedAd();
        adapter.notifyShowFailed(codeOf(error), error != null ? error.getDesc() : null);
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
