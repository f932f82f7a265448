/*
 * Reports one banner's events for a page. A show stamps the shared session's lastAdTimestamp and
 * logs sum_bannerad_show, and a click sets the session's isClicked flag. Paid revenue goes to
 * AdRevenueReporter and, when positive, to a purchase event, and a failure empties the container.
 * The caller fills the public fields before events arrive.
 */
package com.ixlenia.athome.myads.event;

import android.app.Activity;
import android.view.ViewGroup;

import adloader.AdLoader2;

import analytics.Analytics;

import com.ixlenia.athome.myads.mgr.AdSessionState;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import model.AdInfo;

import report.ReportCallback;

/**
 * Listener of a banner shown in a page's container: reports show, click and revenue, and clears
 * the container when the banner fails.
 */
public final class BannerAdListener2 implements ReportCallback {
    public Activity activity;
    public ViewGroup container;
    /**
     * Starts empty so the logged events get an empty unit, not null, if the caller never sets it.
     */
    public String adUnitId = "";
    public AdLoader2 omBanner;

    @Override
    public void onAdShow() {
        AdSessionState.SessionHolder.getInstance().lastAdTimestamp = System.currentTimeMillis();
        Analytics.logEvent("sum_bannerad_show", adUnitId);
    }

    @Override
    public void onAdClicked() {
        AdSessionState.SessionHolder.getInstance().isClicked.set(true);
        Analytics.logEvent("sum_bannerad_click", adUnitId);
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onPaidRevenue(double revenue, AdInfo adInfo) {
        // Both trackers see every value, zero and negative included, before the positive check
        // below.
        AdRevenueReporter.trackDailyRevenueTiers(revenue);
        AdRevenueReporter.trackTroasMilestones(revenue);
        if (revenue > 0) {
            // Revenue arrives per mille, so 40 reports as 0.04 USD.
            Map<String, Object> params = MapsKt.mapOf(
                    new Pair<String, Object>("af_currency", "USD"),
                    new Pair<String, Object>("af_revenue", revenue / 1000));
            Analytics.logEventWithParams("ad_forall_purchase", params);
        }
        // Runs apart from the revenue check, so zero revenue with adInfo is still reported as an
        // impression.
        if (adInfo != null) {
            AdRevenueReporter.trackAdImpression(revenue, adInfo);
        }
    }

    @Override
    public void onAdFailed() {
        // The container is optional; when it is set, a failure leaves it with no child views.
        if (container != null) {
            container.removeAllViews();
        }
    }
}
