/*
 * Loads interstitial-format ads into the given container and reports clicks and impressions. Every
 * click is reported as interstitial, whatever the placement. showAd checks the secondary id set
 * first, then placement 1009, and reports everything else as native.
 */
package app.ads.ui;

import android.app.Activity;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

import adloader.AdLoader2;
import adtype.AdFormat;
import nativead.NativeAdContainer;
import analytics.Analytics;
import ads.mediation.MultiNetworkBannerLoader;
import report.AdReport;
import com.ixlenia.athome.myads.mgr.AdUnitIds;
import com.ixlenia.athome.myads.mgr.AdSessionState;

public final class InterstitialAdController extends BaseAdController {
    @NotNull
    public AdLoader2 adLoader;

    @NotNull
    public ViewGroup adContainer;

    @NotNull
    public Activity activity;

    @NotNull
    public NativeAdContainer nativeAdView;

    @Override
    public final MultiNetworkBannerLoader loadAd(@NotNull String placementId) {
        this.placementId = placementId;

        // Returns null without loading when any view is unset; placementId has already been
        // stored.
        if (activity == null || adContainer == null || nativeAdView == null) {
            return null;
        }
        return adLoader.load(activity, adContainer, nativeAdView, this.placementId, AdFormat.INTER, this);
    }

    @Override
    public final void onAdClicked() {
        // Overrides the base click logic, so this class never sends open, banner or native click
        // reports.
        AdSessionState.getInstance().isClicked.set(true);
        AdReport.Type.Interstitial.click(placementId);
        Analytics.log("sum_interstitialad_click", placementId);
    }

    @Override
    public final void showAd() {
        // A secondary id is reported as banner even if it equals 1009, because this branch returns
        // early. Both checks need a numeric placementId.
        boolean contains = AdUnitIds.secondaryUnitIds.contains(Integer.parseInt(placementId));
        if (contains) {
            AdReport.Type.Banner.show(placementId);
            Analytics.log("sum_bannerad_show", placementId);
            return;
        }
        if (Integer.parseInt(placementId) == 1009) {
            AdReport.Type.Interstitial.show(placementId);
            Analytics.log("sum_interstitialad_show", placementId);
        }
        else {
            AdReport.Type.Native.show(placementId);
            Analytics.log("sum_nativead_show", placementId);
        }
    }
}
