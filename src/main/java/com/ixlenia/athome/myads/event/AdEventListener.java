/*
 * Turns ad SDK callbacks for one ad unit into app state changes and analytics. Show, close and
 * failure are forwarded to the AdLifecycleCallback first; after that, the shared SessionHolder
 * flags and MyAdController's next allowed time are updated. Show and click each send a pair of
 * events whose names depend on whether the unit id is 1001. Paid revenue is fanned out to
 * AdRevenueReporter and, when positive, to a purchase event.
 */
package com.ixlenia.athome.myads.event;

import com.ixlenia.athome.myads.mgr.MyAdController;
import com.ixlenia.athome.myads.mgr.AdSessionState.SessionHolder;

import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

import model.AdInfo;
import report.ReportCallback;
import R4.EventReporter;
import i5.Analytics;
import kotlin.collections.MapsKt;

/**
 * 广告事件回调：把展示、关闭、失败通知给 AdLifecycleCallback，并上报展示、点击和收益统计。
 */
public final class AdEventListener implements ReportCallback {

    /**
     * Must parse as a decimal int, because show and click call Integer.parseInt on it, which
     * throws NumberFormatException otherwise.
     */
    @NotNull
    public final String adUnitId;
    @NotNull
    public final AdLifecycleCallback callback;

    public AdEventListener(@NotNull String adUnitId, @NotNull AdLifecycleCallback callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;

        SessionHolder.getInstance();
    }

    @Override
    public void onAdShow() {
        callback.onAdShown();
        SessionHolder.getInstance().isLoaded.set(true);
        // Both show and close stamp the controller with the current time, so whichever of them
        // happened last is the time passed to setNextAllowedTime.
        SessionHolder.getInstance().lastAdTimestamp = System.currentTimeMillis();
        MyAdController.Companion.getInstance().setNextAllowedTime(System.currentTimeMillis());

        // Unit id 1001 sends the open-ad events; every other id is reported as interstitial.
        if (Integer.parseInt(adUnitId) == 1001) {
            Analytics.trackAdShow1("sum_openad_show", adUnitId);
            EventReporter.AdFormat.Open.show(adUnitId);
        } else {
            Analytics.trackAdShow1("sum_interstitialad_show", adUnitId);
            EventReporter.AdFormat.Interstitial.show(adUnitId);
        }
    }

    @Override
    public void onAdClicked() {
        // Clicks only set the flag and report; the lifecycle callback is never told about clicks.
        SessionHolder.getInstance().isClicked.set(true);

        // 强行将 adUnitId 转为数字，判断是不是开屏广告
        if (Integer.parseInt(adUnitId) == 1001) {
            Analytics.trackAdShow1("sum_openad_click", adUnitId);
            EventReporter.AdFormat.Open.click(adUnitId);
        } else {
            Analytics.trackAdShow1("sum_interstitialad_click", adUnitId);
            EventReporter.AdFormat.Interstitial.click(adUnitId);
        }
    }

    @Override
    public void onAdClose() {
        callback.onAdClosed();
        SessionHolder.getInstance().isLoaded.set(false);
        MyAdController.Companion.getInstance().setNextAllowedTime(System.currentTimeMillis());

        // wakeSplashDelay (clears the ad-click flag after 500 ms) runs on the main scope after the
        // callback and the state reset.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> com.ixlenia.athome.butt.helper.WakeSplashDelayKt.wakeSplashDelay(continuation));
    }

    @Override
    public void onPaidRevenue(double revenue, AdInfo adInfo) {
        // Both revenue trackers run on every payout, including zero or negative ones; only the
        // purchase event below is limited to positive revenue.
        AdRevenueReporter.trackDailyRevenueTiers(revenue);
        AdRevenueReporter.trackTroasMilestones(revenue);

        if (revenue > 0) {
            // The payout is divided by 1000 before reporting, so a revenue of 2.5 is sent as
            // af_revenue 0.0025 in USD.
            Map<String, Object> eventParams = MapsKt.mapOf(
                    new Pair<String, Object>("af_currency", "USD"),
                    new Pair<String, Object>("af_revenue", revenue / 1000)
            );
            Analytics.trackEventWithParams("ad_forall_purchase", eventParams);
        }

        // The impression event needs the ad details, so a null adInfo skips it while the trackers
        // above still run.
        if (adInfo != null) {
            AdRevenueReporter.trackAdImpression(revenue, adInfo);
        }
    }

    @Override
    public void onAdFailed() {
        // A failure only notifies the callback and clears the loaded flag; nothing is reported and
        // the next allowed time is left unchanged.
        callback.onAdError();
        SessionHolder.getInstance().isLoaded.set(false);
    }
}
