/*
 * Holds the state and callback handling shared by the ad controllers: the placement id, an
 * optional holder and the autoLoad switch. Clicks are reported as open, banner or native according
 * to the placement id. Paid events feed the revenue trackers and a purchase event. requestAd
 * notifies the holder's dialog presenter and then reloads through the subclass's loadAd. The shown
 * and close callbacks do nothing here and are final.
 */
package app.ads.ui;

import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.MapsKt;

import holder.AdHolder;
import analytics.Analytics;
import callback.AdCallback;
import model.AdInfo;
import ads.mediation.MultiNetworkBannerLoader;
import report.AdReport;
import com.ixlenia.athome.myads.event.AdRevenueReporter;
import com.ixlenia.athome.myads.mgr.AdSessionState;
import com.ixlenia.athome.myads.mgr.AdUnitIds;

public abstract class BaseAdController implements AdCallback {
    public boolean autoLoad = true;

    @NotNull
    public String placementId = "";

    public AdHolder holder;

    public abstract MultiNetworkBannerLoader loadAd(@NotNull String placementId);

    @Override
    public void onAdClicked() {
        // The clicked flag is set before any reporting, for every placement.
        AdSessionState.getInstance().isClicked.set(true);
        // Placement 1001 is reported as an open ad
        if (Integer.parseInt(placementId) == 1001) {
            Analytics.log("sum_openad_click", placementId);
            AdReport.Type.Open.click(placementId);
        } else {
            // Like the check above, this needs placementId to parse as an integer.
            if (AdUnitIds.secondaryUnitIds.contains(Integer.parseInt(placementId))) {
                AdReport.Type.Banner.click(placementId);
                Analytics.log("sum_bannerad_click", placementId);
            } else {
                Analytics.log("sum_nativead_click", placementId);
                AdReport.Type.Native.click(placementId);
            }
        }
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdClose() {
    }

    @Override
    public final void onPaidEvent(double d, AdInfo adInfo) {
        AdRevenueReporter.trackDailyRevenueTiers(d);
        AdRevenueReporter.trackTroasMilestones(d);
        if (adInfo != null) {
            AdRevenueReporter.trackAdImpression(d, adInfo);
        }
        // The trackers above run for any amount, but the purchase event fires only for positive
        // ones, with the value divided by 1000; for example, 2500.0 gives an af_revenue of 2.5.
        if (d > 0.0d) {
            Map map = MapsKt.mapOf(new Pair("af_currency", "USD"), new Pair("af_revenue", Double.valueOf(d / 1000)));
            Analytics.logEvent("ad_forall_purchase", map);
        }
    }

    @Override
    public final void requestAd() {
        AdHolder adHolder = holder;
        if (adHolder != null) {
            ((AdDialog) adHolder.content).presenter.notifyRequest();
        }
        // With autoLoad false, requestAd only notifies the presenter and leaves loading to the
        // caller.
        if (autoLoad) {
            loadAd(placementId);
        }
    }
}
