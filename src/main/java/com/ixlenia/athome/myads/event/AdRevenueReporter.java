/*
 * Converts ad revenue payouts into analytics events sent to AppsFlyer and Firebase. Totals and
 * fired flags are kept in SharedPreferences through PrefsHelper, so they persist across launches.
 * Every payout is divided by 1000 before it is added or reported. trackDailyRevenueTiers keeps a
 * running total during the first day after install and fires tier events that, once flagged in
 * preferences, do not fire again. trackTroasMilestones keeps eight separate sums that each fire
 * and restart from zero when they reach their threshold, and trackAdImpression sends one filtered
 * impression event per payout.
 */
package com.ixlenia.athome.myads.event;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.google.common.util.concurrent.AtomicDouble;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlenia.athome.base.common.Ktx;
import com.ixlenia.athome.base.tooler.PrefsHelper;

import model.AdInfo;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class AdRevenueReporter {
    /**
     * Holds the day-one total only for the length of one call: trackDailyRevenueTiers overwrites
     * it from the stored string before adding, so the preference, not this field, carries the
     * total between calls.
     */
    @NotNull
    public static final AtomicDouble totalRevenue = new AtomicDouble();

    // 决定 trackAdImpression 跳过哪些广告来源的展示上报
    public static int reportMode;

    /**
     * The totalRevenue parameter shadows the static field of the same name. The event is sent once
     * the value reaches threshold, after which a true flag stored under the event name makes later
     * calls return early; if the preferences object is null, the flag counts as unset.
     */
    public static void trackThresholdOnce(String event, double totalRevenue, double threshold) {
        if (totalRevenue < threshold) return;

        PrefsHelper prefs = PrefsHelper.INSTANCE;
        SharedPreferences sharedPreferences = prefs.prefs;
        boolean alreadyReported = sharedPreferences != null && sharedPreferences.getBoolean(event, false);
        if (alreadyReported) return;

        HashMap<String, Object> params = new HashMap<>();
        // The event goes out with an empty parameter map, and the flag is written only after the
        // send call returns.
        AppsFlyerLib.getInstance().logEvent(Ktx.Companion.getApp(), event, params);
        prefs.putBoolean(event, true);
    }

    public static void trackRevenueAccumulation(String event, double revenue, double threshold) {
        PrefsHelper prefs = PrefsHelper.INSTANCE;
        // Each event name keys its own running sum, stored as a string and starting at 0.0; a
        // stored value that is not a valid double makes parseDouble throw.
        String str = prefs.getString(event, "0.0");
        double current = Double.parseDouble(str);
        double sum = revenue / 1000 + current;
        // Example: with threshold 0.01, stored 0.008 and revenue 3, the sum is 0.011, so the event
        // logs value 0.011 and the sum resets to 0.0; the part above the threshold is not carried
        // over.
        if (sum >= threshold) {
            Bundle bundle = new Bundle();
            bundle.putDouble("value", sum);
            bundle.putString("currency", "USD");
            FirebaseAnalytics.getInstance(Ktx.Companion.getApp()).logEvent(event, bundle);
            prefs.putString(event, "0.0");
        } else {
            prefs.putString(event, String.valueOf(sum));
        }
    }

    public static void trackAdImpression(double revenue, @NotNull AdInfo info) {
        // Mode 2 skips network 4 only, and mode 3 reports every network. Any other mode skips
        // network 4, and also network 26 when adType is 4; because && binds tighter than ||,
        // network 4 is skipped whatever its adType.
        switch (reportMode) {
            case 2:
                if (info.networkId == 4) return;
                break;
            case 3:
                break;
            default:
                if (info.networkId == 4 || info.networkId == 26 && info.adType == 4) {
                    return;
                }
        }

        int platform = info.networkId;
        Bundle params = new Bundle();
        params.putString("ad_platform", "In-house");
        String platformString = "unknown";
        // Network ids with no case here, such as 18, are reported as unknown.
        switch (platform) {
            case 1:
                platformString = "pubmatic";
                break;
            case 2:
                platformString = "pubnative";
                break;
            case 3:
                platformString = "mopub";
                break;
            case 4:
                platformString = "admob";
                break;
            case 5:
                platformString = "smaato";
                break;
            case 6:
                platformString = "pangle";
                break;
            case 7:
                platformString = "iron";
                break;
            case 8:
                platformString = "adcolony";
                break;
            case 9:
                platformString = "applovin";
                break;
            case 10:
                platformString = "unityads";
                break;
            case 11:
                platformString = "facebook";
                break;
            case 12:
                platformString = "Vungle";
                break;
            case 13:
                platformString = "inMobi";
                break;
            case 14:
                platformString = "mintegral";
                break;
            case 15:
                platformString = "tapjoy";
                break;
            case 16:
                platformString = "chartboost";
                break;
            case 17:
                platformString = "fyber";
                break;
            case 19:
                platformString = "bigo";
                break;
            case 20:
                platformString = "max";
                break;
            case 21:
                platformString = "line";
                break;
            case 22:
                platformString = "tradplus";
                break;
            case 23:
                platformString = "HiSavana";
                break;
            case 24:
                platformString = "helium";
                break;
            case 25:
                platformString = "MyTarget";
                break;
            case 26:
                platformString = "topon";
                break;
            case 27:
                platformString = "AppNext";
                break;
            case 28:
                platformString = "A4G";
                break;
            case 29:
                platformString = "GoogleAdManager";
                break;
            case 30:
                platformString = "kwai";
                break;
            case 31:
                platformString = "startio";
                break;
            case 32:
                platformString = "RekLamup";
                break;
            case 33:
                platformString = "Yandex";
                break;
            case 34:
                platformString = "amazon";
                break;
            case 35:
                platformString = "zmaticoo";
                break;
        }
        params.putString("ad_source", platformString);
        String formatString = "unknown";
        // A null format maps to code 0, which, like any unlisted code, reports unknown.
        switch (info.format == null ? 0 : info.format.getCode()) {
            case 1:
                formatString = "Banner";
                break;
            case 8:
                formatString = "RectangleBanner";
                break;
            case 2:
                formatString = "Interstitial";
                break;
            case 4:
                formatString = "Reward";
                break;
            case 6:
                formatString = "RewardInterstitial";
                break;
            case 5:
                formatString = "Open";
                break;
            case 10:
                formatString = "Video";
                break;
            case 3:
                formatString = "Native";
                break;
            case 7:
                formatString = "Mix";
                break;
        }
        params.putString("ad_format", formatString);
        params.putString("ad_unit_name", info.unitKey);
        params.putString("currency", "USD");
        // The reported value is the payout divided by 1000, the same scale the other trackers use.
        params.putDouble("value", revenue / 1000);
        FirebaseAnalytics.getInstance(Ktx.Companion.getApp()).logEvent("ad_impression", params);
    }

    public static void trackTroasMilestones(double revenue) {
        // Each milestone keeps its own key, so the same payout is added to all eight sums, and the
        // lower thresholds reset and fire more often.
        trackRevenueAccumulation("troas0_5", revenue, 0.5);
        trackRevenueAccumulation("troas0_3", revenue, 0.3);
        trackRevenueAccumulation("troas0_2", revenue, 0.2);
        trackRevenueAccumulation("troas0_1", revenue, 0.1);
        trackRevenueAccumulation("troas0_08", revenue, 0.08);
        trackRevenueAccumulation("troas0_05", revenue, 0.05);
        trackRevenueAccumulation("troas0_03", revenue, 0.03);
        trackRevenueAccumulation("troas0_01", revenue, 0.01);
    }

    public static void trackDailyRevenueTiers(double revenue) {
        long now = System.currentTimeMillis();
        PrefsHelper prefs = PrefsHelper.INSTANCE;
        long installTime = prefs.getLong("usfopn");
        // Counts whole days since the time stored under usfopn, using integer division; at 30
        // hours the result is 1, so tiers are tracked only while fewer than 24 hours have passed.
        int daysSinceInstall = (int) ((now - installTime) / (24 * 60 * 60 * 1000));
        if (daysSinceInstall >= 1) return;

        // The total is reloaded from the stored string on each call and written back right after
        // adding; AtomicDouble.toString gives a decimal string that parseDouble can read back on
        // the next call.
        double storedRevenue = Double.parseDouble(prefs.getString("0rp_ot", "0.0"));
        AtomicDouble total = totalRevenue;
        total.set(storedRevenue);
        total.addAndGet(revenue / 1000);
        String updated = total.toString();
        prefs.putString("0rp_ot", updated);
        double currentRevenue = total.get();
        // A zero or negative total skips every tier.
        if (currentRevenue <= 0) return;
        // Tiers are checked from smallest to largest and each fires on its own, so a total that
        // jumps to 0.026 fires the 0.01, 0.015, 0.02 and 0.025 tiers in the same call.
        trackThresholdOnce("Ad_Revenue_24_0010", currentRevenue, 0.01);
        trackThresholdOnce("Ad_Revenue_24_0015", currentRevenue, 0.015);
        trackThresholdOnce("Ad_Revenue_24_0020", currentRevenue, 0.02);
        trackThresholdOnce("Ad_Revenue_24_0025", currentRevenue, 0.025);
        trackThresholdOnce("Ad_Revenue_24_0030", currentRevenue, 0.03);
        trackThresholdOnce("Ad_Revenue_24_0035", currentRevenue, 0.035);
        trackThresholdOnce("Ad_Revenue_24_0040", currentRevenue, 0.04);
        trackThresholdOnce("Ad_Revenue_24_0045", currentRevenue, 0.045);
        trackThresholdOnce("Ad_Revenue_24_0050", currentRevenue, 0.05);
        trackThresholdOnce("Ad_Revenue_24_0080", currentRevenue, 0.08);
        trackThresholdOnce("Ad_Revenue_24_0100", currentRevenue, 0.1);
        trackThresholdOnce("Ad_Revenue_24_0150", currentRevenue, 0.15);
        trackThresholdOnce("Ad_Revenue_24_0200", currentRevenue, 0.2);
        trackThresholdOnce("Ad_Revenue_24_0300", currentRevenue, 0.3);
        trackThresholdOnce("Ad_Revenue_24_0350", currentRevenue, 0.35);
        trackThresholdOnce("Ad_Revenue_24_0400", currentRevenue, 0.4);
        trackThresholdOnce("Ad_Revenue_24_0450", currentRevenue, 0.45);
        trackThresholdOnce("Ad_Revenue_24_0500", currentRevenue, 0.5);
    }
}
