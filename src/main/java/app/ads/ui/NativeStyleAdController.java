/*
 * Builds its own native ad view from a report-style layout and loads native-format ads into a
 * container the caller supplies. The constructor inflates the layout, adds its content to a new
 * NativeAdContainer and registers the title, description, icon, call-to-action, media and ad-flag
 * views. This makes the ad view ready before any loadAd call. Impressions are reported as banner
 * for secondary placement ids and as native otherwise.
 */
package app.ads.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlenia.athome.myads.databinding.ViewMyadNativestyleReportBinding;

import org.jetbrains.annotations.NotNull;

import adloader.AdLoader2;
import adtype.AdFormat;
import nativead.NativeAdContainer;
import analytics.Analytics;
import ads.mediation.MultiNetworkBannerLoader;
import report.AdReport;
import app.ui.decor.TextStyler;
import com.ixlenia.athome.myads.mgr.AdUnitIds;

public final class NativeStyleAdController extends BaseAdController {
    @NotNull
    public final Activity activity;

    @NotNull
    public final ViewGroup container;

    @NotNull
    public final AdLoader2 adLoader;

    @NotNull
    public final NativeAdContainer nativeAdView;

    public NativeStyleAdController(@NotNull AdLoader2 adLoader, @NotNull ViewGroup viewGroup, @NotNull Activity activity) {
        this.activity = activity;
        this.container = viewGroup;
        this.adLoader = adLoader;

        // Inflated with no parent and not attached, so the content layout can be added to the
        // native ad container below.
        ViewMyadNativestyleReportBinding binding = ViewMyadNativestyleReportBinding.inflate(LayoutInflater.from(activity), null, false);

        // Wrap the report-style layout and register its parts with the native ad container
        this.nativeAdView = new NativeAdContainer(activity);
        nativeAdView.addView(binding.contentLayout);
        TextView textView = binding.titleView;
        // The title is styled before it is registered as the title view.
        TextStyler.applyStyle(textView, true);
        nativeAdView.setTitleView(textView);
        nativeAdView.setDescView(binding.descView);
        nativeAdView.setAdIconView(binding.iconView);
        nativeAdView.setCallToActionView(binding.callToActionView);
        nativeAdView.setMediaView(binding.mediaView);
        nativeAdView.setAdFlagView(binding.adFlagView);
    }

    @Override
    public final MultiNetworkBannerLoader loadAd(@NotNull String placementId) {
        this.placementId = placementId;

        // Both fields are assigned in the constructor, so this returns null only if the
        // constructor was given a null container.
        if (container == null || nativeAdView == null) {
            return null;
        }
        return adLoader.load(activity, container, nativeAdView, this.placementId, AdFormat.NATIVE, this);
    }

    @Override
    public final void showAd() {
        // placementId must be numeric by now; loadAd sets it.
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
