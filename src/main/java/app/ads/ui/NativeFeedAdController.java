/*
 * Feeds native-format ads into a container through the loader. Each impression is reported as
 * banner or native, chosen by whether the parsed placement id is in the secondary id set.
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

public final class NativeFeedAdController extends BaseAdController {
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

        // Returns null instead of a loader when the activity, container or ad view is missing; the
        // new placement id is kept either way.
        if (activity == null || adContainer == null || nativeAdView == null) {
            return null;
        }
        return adLoader.load(activity, adContainer, this.nativeAdView, this.placementId, AdFormat.NATIVE, this);
    }

    @Override
    public final void showAd() {
        // A non-numeric placementId makes parseInt throw before anything is reported.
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
