/*
 * Forwards TradPlus interstitial callbacks for one ad unit to an InterstitialAd2 adapter: load,
 * impression, click and close become the adapter's notify calls, and an impression also reports
 * revenue. Load failures and video playback errors go to two different adapter failure methods,
 * each with code 0 and a null message when no error object arrives. Video start and end are
 * ignored.
 */
package listeners;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;

import ads.mediation.CacheKeys;
import ads.mediation.InterstitialAd2;

/**
 * Bridges TradPlus interstitial events for one ad unit to the mediation adapter (as
 * TradPlusBannerListener does for banners).
 */
public final class TpAdListener implements InterstitialAdListener {
    public final String adUnitId;
    public final InterstitialAd2 adapter;
    // Call-site tag of the shared listener; the TradPlus interstitial uses 2.
    public final int kind;

    public TpAdListener(String adUnitId, InterstitialAd2 adapter, int kind) {
        this.adUnitId = adUnitId;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(TPAdInfo adInfo) {
        adapter.notifyLoaded();
    }

    @Override
    public void onAdFailed(TPAdError error) {
        adapter.onAdLoadFailed(error != null ? error.getErrorCode() : 0, error != null ? error.getErrorMsg() : null);
    }

    @Override
    public void onAdImpression(TPAdInfo adInfo) {
        adapter.notifyShown();
        // The impression is reported even without ad info; revenue is only reported when there is
        // ad info to convert.
        if (adInfo != null) {
            adapter.onAdRevenue(CacheKeys.toAdValue(adInfo));
        }
    }

    @Override
    public void onAdClicked(TPAdInfo adInfo) {
        adapter.notifyClicked();
    }

    @Override
    public void onAdClosed(TPAdInfo adInfo) {
        adapter.notifyClosed();
    }

    @Override
    public void onAdVideoStart(TPAdInfo adInfo) {
    }

    @Override
    public void onAdVideoEnd(TPAdInfo adInfo) {
    }

    @Override
    public void onAdVideoError(TPAdInfo adInfo, TPAdError error) {
        // Playback errors go to onAdFailed rather than onAdLoadFailed, so the adapter can tell
        // them apart from load failures.
        adapter.onAdFailed(error != null ? error.getErrorCode() : 0, error != null ? error.getErrorMsg() : null);
    }
}
