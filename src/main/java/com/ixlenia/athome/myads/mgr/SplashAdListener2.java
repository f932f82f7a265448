/*
 * Reports the splash open ad's events. Show, failure and close are forwarded to an OnceAdListener,
 * which lets only the first of shown or error reach its own delegate. Show and close also stamp
 * timestamps on the shared session and the activity logger, and show and click are logged against
 * the controller's placement id. Paid events are forwarded to AdRevenueReporter, plus a purchase
 * event when revenue is positive.
 */
package com.ixlenia.athome.myads.mgr;

import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.collections.MapsKt;

import report.ReportCallback;

import model.AdInfo;

import analytics.Analytics;

import R4.EventReporter;

import com.ixlenia.athome.myads.event.AdRevenueReporter;

public final class SplashAdListener2 implements ReportCallback {
    public final SplashAdController adContext;
    public final OnceAdListener eventDelegate;

    public SplashAdListener2(OnceAdListener switcher, SplashAdController manager) {
        this.eventDelegate = switcher;
        this.adContext = manager;
    }

    @Override
    public void onAdShown() {
        // The delegate is told first, but the timestamps and logs below run on every call, even
        // when OnceAdListener drops a repeat.
        this.eventDelegate.onAdShown();
        AdSessionState.SessionHolder.getInstance().lastAdTimestamp = System.currentTimeMillis();
        EventReporter.AdFormat.Open.show(this.adContext.getPlacementId());
        ActivityLogger.Companion.getClass();
        ActivityLogger.Holder.getInstance().lastAdTimestamp = System.currentTimeMillis();
        Analytics.logEvent("sum_openad_show", this.adContext.getPlacementId());
    }

    @Override
    public void onPaidEvent(double value, AdInfo meta) {
        // The milestone and tier trackers get every value, including zero. The impression tracker
        // is skipped when meta is null.
        AdRevenueReporter.trackTroasMilestones(value);
        AdRevenueReporter.trackDailyRevenueTiers(value);
        if (meta != null) {
            AdRevenueReporter.trackAdImpression(value, meta);
        }
        if (value > 0.0d) {
            // Revenue is divided by 1000 before logging. Example: a value of 2.5 is logged as
            // af_revenue 0.0025 with currency USD.
            Map eventMap = MapsKt.mapOf(new Pair[]{new Pair<>("af_currency", "USD"), new Pair<>("af_revenue", Double.valueOf(value / ((double) 1000)))});
            Analytics.logEventWithParams("ad_forall_purchase", eventMap);
        }
    }

    @Override
    public void onAdFailed() {
        this.eventDelegate.onAdError();
    }

    @Override
    public void onAdClicked() {
        // Marks the shared session as clicked; nothing here clears it.
        AdSessionState.SessionHolder.getInstance().isClicked.set(true);
        Analytics.logEvent("sum_openad_click", this.adContext.getPlacementId());
        EventReporter.AdFormat.Open.click(this.adContext.getPlacementId());
    }

    @Override
    public void onAdClose() {
        this.eventDelegate.onAdClosed();
        ActivityLogger.Companion.getClass();
        ActivityLogger.Holder.getInstance().lastAdTimestamp = System.currentTimeMillis();
        // Launches OpenAdCloseAction on a new MainScope, so it runs on the main thread and is not
        // tied to any caller's lifecycle.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> OpenAdCloseActionKt.OpenAdCloseAction(continuation));
    }
}
