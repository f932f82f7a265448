/*
 * Holds process-wide ad slots, loaders and key strings, all built in the static initializer before
 * any method here runs. refreshStaleAdSlots reloads three of the slots behind a time gate stored
 * through PrefsHelper. getExternalAdSlot maps a unit id to one of two loaders, using the unit list
 * held in AdUnitRegistry.adUnitResp. The methods here only read the key fields, so they must be
 * set before a lookup can pick alternateAdSlot.
 */
package com.ixlenia.athome.myads.mgr;

import config.AdConfigs;

import com.ixlenia.athome.base.common.entity.AdUnitItem;
import com.ixlenia.athome.base.common.entity.AdUnitResp;
import com.ixlenia.athome.base.tooler.PrefsHelper;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import ads.mediation.AdInstanceFactory;

public final class AdUnitRegistry2 {
    public static adloader.AdLoader2 alternateAdSlot;
    public static String alternateAdKey;
    public static adslot.AdSlotInterstitial backupAdSlot;
    public static adloader.AdLoader2 defaultAdSlot;
    public static adslot.AdSlotRewarded exitAdSlot;
    public static String fallbackAdKey;
    /**
     * The field names don't all match the types: openAdSlot and rewardAdSlot hold the open-ad slot
     * type (AdSlotRewarded), bannerAdSlot an interstitial slot.
     */
    public static adslot.AdSlotInterstitial interstitialAdSlot;
    public static adloader.AdLoader2 nativeAdSlot;
    public static adslot.AdSlotRewarded openAdSlot;
    public static String primaryAdKey;
    public static adslot.AdSlotRewarded rewardAdSlot;
    public static String secondaryAdKey;
    public static adloader.AdLoader2 splashAdSlot;
    public static adslot.AdSlotInterstitial bannerAdSlot;
    public static String tertiaryAdKey;

    static {
        openAdSlot = new adslot.AdSlotRewarded("");
        interstitialAdSlot = new adslot.AdSlotInterstitial("");
        defaultAdSlot = new adloader.AdLoader2("");
        AdInstanceFactory instanceFactory = AdInstanceFactory.INSTANCE;
        splashAdSlot = new adloader.AdLoader2("");
        rewardAdSlot = new adslot.AdSlotRewarded("");
        nativeAdSlot = new adloader.AdLoader2("");
        bannerAdSlot = new adslot.AdSlotInterstitial("");
        exitAdSlot = new adslot.AdSlotRewarded("");
        alternateAdSlot = new adloader.AdLoader2("");
        backupAdSlot = new adslot.AdSlotInterstitial("");
        primaryAdKey = "";
        secondaryAdKey = "";
        tertiaryAdKey = "";
        alternateAdKey = "";
        fallbackAdKey = "";
    }

    /**
     * Loads exitAdSlot, alternateAdSlot and backupAdSlot, each with false and a fresh AdConfigs,
     * then stamps "ky_ts_last_suc_do". The stamp is written as soon as the load calls return, not
     * when a load succeeds.
     */
    public static void refreshStaleAdSlots() {
        PrefsHelper pref = PrefsHelper.INSTANCE;
        long lastReqamtTs = pref.getLong("ky_ts_last_suc_do");
        Calendar now = Calendar.getInstance();
        // Field 11 is Calendar.HOUR_OF_DAY, which runs 0 to 23 in the default time zone, so the
        // hour < 0 test never holds and only hour >= 5 lets the reload go on.
        int hour = now.get(11);
        // Reload at most once an hour, and not between 00:00 and 05:00
        if (hour < 0 || hour >= 5) {
            long currentTime = System.currentTimeMillis();
            // 3600000 ms is one hour. Example: with a stamp at 09:10:00, a call at 10:05:00 gives
            // 3,300,000 ms and loads nothing, while a call at 10:10:00 gives exactly 3,600,000 and
            // reloads.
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
     * Any of these leaves platform at its initial value: a null config, a null unit list, no
     * matching unit, or a null external_unit. The primary key is checked first, so if primaryAdKey
     * equals alternateAdKey the default loader wins. Example: unit 1213 whose external_unit
     * matches only alternateAdKey returns alternateAdSlot.
     */
    public static adloader.AdLoader2 getExternalAdSlot(int unitId) {
        AdUnitResp cfg = AdUnitRegistry.adUnitResp;
        String platform = "";
        if (cfg != null) {
            List<AdUnitItem> units = cfg.getUnits();
            if (units != null) {
                Iterator it = ((Iterable) units).iterator();
                Object u;
                // A linear search that stops at the first unit whose id matches, so later
                // duplicates are ignored. u is null when the list runs out.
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
        if (platform.equals(primaryAdKey)) {
            return defaultAdSlot;
        }
        return platform.equals(alternateAdKey) ? alternateAdSlot : defaultAdSlot;
    }
}
