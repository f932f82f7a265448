/*
 * Pauses or resumes every active ad instance in five ad caches as the app leaves or returns to the
 * foreground, and sets AdGlobals.timeLimited to match. On return, a recorded AdInfo together with
 * a recent load time yields one JSON event sent through AdGlobals.settings. The load time is then
 * cleared to zero. Going to the background also resets the load counter of the AdSessionState
 * session to zero.
 */
package com.ixlenia.athome.butt;

import com.google.gson.JsonObject;
import com.ixlenia.athome.myads.mgr.AdSessionState;
import com.ixlenia.athome.myads.mgr.AdUnitRegistry;

import java.util.Map;

import model.AdInfo;
import ads.mediation.AdGlobals;
import ads.mediation.AdInstance;
import ads.mediation.AdInstanceFactory;
import ads.mediation.AdReporter;
import ads.mediation.AdRequestFactory;
import ads.mediation.BannerAdRegistry;
import ads.mediation.InterstitialAdRegistry;
import ads.mediation.TextFactory;
import app.common.AppHelpers;
import adslot.AdSlotInterstitial;
import lifecycle.LifecycleListener;

/**
 * Pauses cached ad instances when the app goes to the background and resumes them when it returns.
 * A return within five seconds of AdGlobals.lastLoadTime is reported as an "ad_error_click" event.
 */
public final class AdLifecycleCallbacks implements LifecycleListener {
    @Override
    public void onForeground() {
        AdSlotInterstitial adSlotInterstitial;
        adSlotInterstitial = AdUnitRegistry.openAdSlot;
        // After these callbacks, timeLimited is false in the foreground and true in the
        // background.
        AdGlobals.timeLimited = false;
        // Example: a load at 10,000 ms and a foreground at 13,500 ms gives 3,500, which is under
        // 5,000 and enters the report branch. At 16,000 ms the gap would be 6,000 and the branch
        // is skipped. A cleared load time of 0 makes elapsed equal to the current epoch time, far
        // above 5,000.
        long elapsed = System.currentTimeMillis() - AdGlobals.lastLoadTime;
        if (elapsed < 5000L) {
            // Without a recorded AdInfo, no event is built even inside the window.
            AdInfo info = AdGlobals.loadListener;
            if (info != null) {
                long now = System.currentTimeMillis();
                String userAgent = AdGlobals.userAgent;
                String adUnitId = info.tag;
                int requestType = info.loadedAdType;
                // The event carries the current time, the user agent, several fields of info, the
                // placement number parsed from unitKey and the elapsed milliseconds.
                JsonObject value = new JsonObject();
                value.addProperty("lbnh", "ad_error_click");
                value.addProperty("timestamp", now);
                value.addProperty("q8pu", userAgent);
                value.addProperty("f1wv", info.instanceId);
                value.addProperty("mz1r", info.adType);
                // networkId is written under two separate keys.
                int status = info.networkId;
                value.addProperty("rgia", status);
                value.addProperty("b4q8", status);
                value.addProperty("i2rw", adUnitId);
                value.addProperty("uh6m", requestType);
                value.addProperty("lcjp", AdReporter.parsePlacementNumber(info.unitKey));
                value.addProperty("fefo", elapsed);
                AppHelpers reporter = AdGlobals.settings;
                // With no settings object, the event is dropped without notice.
                if (reporter != null) {
                    reporter.sendJsonEvent(value);
                }
            }
        }
        // Clearing it means a later foreground cannot report again until lastLoadTime is set
        // again.
        AdGlobals.lastLoadTime = 0L;
        // Resume walks the same five caches in the same order as the pauses in onBackground, and
        // skips null or inactive instances.
        for (Map.Entry entry : BannerAdRegistry.INSTANCE.adCache.entrySet()) {
            AdInstance adInstance = (AdInstance) entry.getValue();
            if (adInstance != null) {
                if (adInstance.isActive() == true) {
                    adInstance.resume(true);
                }
            }
        }
        for (Map.Entry adInstance2 : AdInstanceFactory.INSTANCE.adCache.entrySet()) {
            AdInstance adInstance3 = (AdInstance) adInstance2.getValue();
            if (adInstance3 != null) {
                if (adInstance3.isActive() == true) {
                    adInstance3.resume(true);
                }
            }
        }
        for (Map.Entry itemInstance : AdRequestFactory.INSTANCE.adCache.entrySet()) {
            AdInstance itemInstance2 = (AdInstance) itemInstance.getValue();
            if (itemInstance2 != null) {
                if (itemInstance2.isActive() == true) {
                    itemInstance2.resume(true);
                }
            }
        }
        for (Map.Entry entry5 : TextFactory.INSTANCE.adCache.entrySet()) {
            AdInstance adInstance4 = (AdInstance) entry5.getValue();
            if (adInstance4 != null) {
                if (adInstance4.isActive() == true) {
                    adInstance4.resume(true);
                }
            }
        }
        for (Map.Entry entry7 : InterstitialAdRegistry.INSTANCE.adCache.entrySet()) {
            AdInstance adInstance5 = (AdInstance) entry7.getValue();
            if (adInstance5 != null) {
                if (adInstance5.isActive() == true) {
                    adInstance5.resume(true);
                }
            }
        }
    }
    
    @Override
    public void onBackground() {
        AdSlotInterstitial adSlotInterstitial;
        adSlotInterstitial = AdUnitRegistry.openAdSlot;
        // It is set first, before any cache is paused.
        AdGlobals.timeLimited = true;
        // Each cache is walked in full; only non-null instances whose isActive() returns true are
        // paused.
        for (Map.Entry entry : BannerAdRegistry.INSTANCE.adCache.entrySet()) {
            AdInstance adInstance = (AdInstance) entry.getValue();
            if (adInstance != null) {
                if (adInstance.isActive() == true) {
                    adInstance.pause();
                }
            }
        }
        for (Map.Entry entryItem : AdInstanceFactory.INSTANCE.adCache.entrySet()) {
            AdInstance entryItem2 = (AdInstance) entryItem.getValue();
            if (entryItem2 != null) {
                if (entryItem2.isActive() == true) {
                    entryItem2.pause();
                }
            }
        }
        for (Map.Entry itemFactory : AdRequestFactory.INSTANCE.adCache.entrySet()) {
            AdInstance adRequestFactory = (AdInstance) itemFactory.getValue();
            if (adRequestFactory != null) {
                if (adRequestFactory.isActive() == true) {
                    adRequestFactory.pause();
                }
            }
        }
        for (Map.Entry textFactory : TextFactory.INSTANCE.adCache.entrySet()) {
            AdInstance adTextFactory = (AdInstance) textFactory.getValue();
            if (adTextFactory != null) {
                if (adTextFactory.isActive() == true) {
                    adTextFactory.pause();
                }
            }
        }
        for (Map.Entry interstitial : InterstitialAdRegistry.INSTANCE.adCache.entrySet()) {
            AdInstance adInterstitial = (AdInstance) interstitial.getValue();
            if (adInterstitial != null) {
                if (adInterstitial.isActive() == true) {
                    adInterstitial.pause();
                }
            }
        }
        Object object = AdSessionState.instanceLock;
        // Resets the shared session's loadCount to 0 every time the app goes to the background.
        AdSessionState.SessionHolder.getInstance().loadCount.set(0);
    }
}
