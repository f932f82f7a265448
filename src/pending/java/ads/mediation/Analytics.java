/*
 * Holds process-wide ad settings in static fields and resolves the config for a placement id.
 * getPlacementConfig needs both a config store and an app context. It fills an empty store from
 * cache and then by refresh, refreshes an expired store either directly or in a background task,
 * and returns the entry for the placement or null.
 */
package ads.mediation;

import android.content.Context;

import java.util.Calendar;
import java.util.HashMap;

import common.AdConfig;
import common.AdSettings;
import core.AdContext;
import kotlinx.coroutines.CoroutineDispatcher;
import scheduling.IoDispatcher;
import analytics.EventLogger;

public final class Analytics {
    public static String appKey = "";
    public static String appId = "";
    public static String channel = "";
    public static boolean debugMode;
    public static String userId = "";
    public static String deviceId = "";
    public static EventLogger eventLogger;
    public static AdSettings adSettings;
    public static long initTime;
    public static AdManager adManager;
    public static AdScheduler adScheduler;
    public static String countryCode = "";
    public static AdPreloader adPreloader;
    public static AdConfigStore configStore;
    public static boolean timeLimited;
    public static String sessionId = "";
    public static final HashMap extras = new HashMap<>();
    public static String abGroup = "";

    public static AdConfig.PlacementEntry getPlacementConfig(String placementId) {
        AdConfigStore store = Analytics.configStore;
        AdConfig.PlacementEntry entry = null;
        if (store != null) {
            Context context = AdContext.getContext();
            if (context != null) {
                // Every emptiness check uses this map object, read at entry, so only changes made
                // to that same object are seen.
                HashMap configs = store.configs;
                if (configs.isEmpty()) {
                    store.loadCached(context);
                }
                if (configs.isEmpty()) {
                    store.refresh(context, false);
                }
                if (!configs.isEmpty()) {
                    if (AdConfigStore.isExpired(context)) {
                        // At minute 0 of the hour the refresh runs in a background task
                        if (timeLimited && Calendar.getInstance().get(12) == 0) {
                            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, IoDispatcher.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedConfigFetch(store, context, null));
                        } else {
                            store.refresh(context, false);
                        }
                    }
                    // Gives null when the placement has no entry; the method also returns null
                    // when the store or context is missing or the map is still empty.
                    entry = (AdConfig.PlacementEntry) configs.get(placementId);
                }
            }
        }
        return entry;
    }
}
