package com.ixlenia.athome.myads.mgr;

import config.AdConfigs;

import com.ixlenia.athome.base.common.entity.AdUnitItem;
import com.ixlenia.athome.base.common.entity.AdUnitResp;
import com.ixlenia.athome.base.tooler.PrefsHelper;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import ads.mediation.AdCache;
import ads.mediation.AdInstanceFactory;
import ads.mediation.AdStrategies;

/**
 * Process-wide ad slots and keys. Every field is public, static and mutable.
 */
public final class AdUnitRegistry2 {
    public static adslots.AdLoader2 alternateAdSlot;
    public static String alternateAdKey;
    public static adslots.AdSlotRewarded backupAdSlot;
    public static adslots.AdLoader2 defaultAdSlot;
    public static adslots.AdSlotInterstitial exitAdSlot;
    public static String fallbackAdKey;
    /**
     * The field names don't match the types: interstitialAdSlot holds a banner slot and
     * bannerAdSlot holds a rewarded one.
     */
    public static adslots.AdSlotBanner interstitialAdSlot;
    public static adslots.AdLoader2 nativeAdSlot;
    public static adslots.AdSlotInterstitial openAdSlot;
    public static String primaryAdKey;
    public static adslots.AdSlotInterstitial rewardAdSlot;
    public static String secondaryAdKey;
    public static adslots.AdLoader2 splashAdSlot;
    public static adslots.AdSlotRewarded bannerAdSlot;
    public static String tertiaryAdKey;

    static {
        openAdSlot = new adslots.AdSlotInterstitial("");
        interstitialAdSlot = new adslots.AdSlotBanner("");
        defaultAdSlot = new adslots.AdLoader2("");
        AdInstanceFactory instanceFactory = AdInstanceFactory.INSTANCE;
        AdCache appCache = AdStrategies.strategyApp;
        AdCache appCacheAgain = AdStrategies.strategyApp;
        splashAdSlot = new adslots.AdLoader2("");
        rewardAdSlot = new adslots.AdSlotInterstitial("");
        nativeAdSlot = new adslots.AdLoader2("");
        bannerAdSlot = new adslots.AdSlotRewarded("");
        exitAdSlot = new adslots.AdSlotInterstitial("");
        alternateAdSlot = new adslots.AdLoader2("");
        backupAdSlot = new adslots.AdSlotRewarded("");
        primaryAdKey = "";
        secondaryAdKey = "";
        tertiaryAdKey = "";
        alternateAdKey = "";
        fallbackAdKey = "";
    }

    /**
     * Reloads exitAdSlot, alternateAdSlot and backupAdSlot, then stores the current time under
     * ky_ts_last_suc_do.
     */
    public static void refreshStaleAdSlots() {
        PrefsHelper pref = PrefsHelper.INSTANCE;
        long lastReqamtTs = pref.getLong("ky_ts_last_suc_do");
        Calendar now = Calendar.getInstance();
        // Field 11 is Calendar.HOUR_OF_DAY, which runs from 0 to 23.
        int hour = now.get(11);
        // Reload at most once an hour, and not between 00:00 and 05:00
        if (hour < 0 || hour >= 5) {
            long currentTime = System.currentTimeMillis();
            // 3600000 ms is one hour. The stamp is written once the three load calls return,
            // whatever they achieved.
            if (currentTime - lastReqamtTs >= 3600000) {
                exitAdSlot.load(false, new AdConfigs());
                alternateAdSlot.load(false, new AdConfigs());
                backupAdSlot.load(false, new AdConfigs());
                // putLong takes the value first and the key second.
                pref.putLong(System.currentTimeMillis(), "ky_ts_last_suc_do");
            }
        }
    }

    /**
     * Uses the external_unit of the first config item whose unit_id matches. A missing config,
     * list, item or external_unit leaves platform empty.
     */
    public static adslots.AdLoader2 getExternalAdSlot(int unitId) {
        AdUnitResp cfg = AppConfig.adUnitResp;
        String platform = "";
        if (cfg != null) {
            List<AdUnitItem> units = cfg.getUnits();
            if (units != null) {
                Iterator it = ((Iterable) units).iterator();
                Object u;
                while (true) {
                    if (!it.hasNext()) {
                        u = null;
                        break;
                    }
                    u = it.next();
                    if (((AdUnitItem) u).getUnit_id() == unitId) {
                        break;
                    }
                }
                AdUnitItem u2 = (AdUnitItem) u;
                if (u2 != null) {
                    String external_unit = u2.getExternal_unit();
                    if (external_unit != null) {
                        platform = external_unit;
                    }
                }
            }
        }
        // primaryAdKey is tested first, so if both keys are equal the default slot wins. Any
        // platform that matches neither key also gets defaultAdSlot.
        if (platform.equals(primaryAdKey)) {
            return defaultAdSlot;
        }
        return platform.equals(alternateAdKey) ? alternateAdSlot : defaultAdSlot;
    }
}
