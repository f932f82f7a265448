/*
 * Loads native-format ads using the activity, container and ad view set on its public fields, with
 * itself as the loader callback. Impressions are reported as banner for secondary ids and as
 * native otherwise.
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

public final class NativeAdController extends BaseAdController {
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

        // If any field is unset, loadAd returns null without calling the loader; the placement id
        // is still recorded for later reports.
        if (activity == null || adContainer == null || nativeAdView == null) {
            return null;
        }
        return adLoader.load(activity, adContainer, nativeAdView, this.placementId, AdFormat.NATIVE, this);
    }

    @Override
    public final void showAd() {
        // parseInt needs placementId to hold digits, which loadAd normally sets first.
        boolean contains = AdUnitIds.secondaryUnitIds.contains(Integer.parseInt(placementId));
        if (contains) {
            AdReport.Type.Banner.show(placementId);
            Analytics.log("sum_bannerad_show", placementId);
        } else {
            AdReport.Type.Native.show(placementId);
            Analytics.log("sum_nativead_show", placementId);
        }
    }
}
