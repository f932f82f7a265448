/*
 * Keeps per-key AdStats3 records in a static map backed by CacheStore, stored as JSON under a
 * prefixed key. load pulls a stored record into the map. get returns the cached record, or creates
 * and caches a new one without saving it. The record methods update a record and write it back.
 * Reading and writing are skipped when no AdContext is available.
 */
package ads.mediation;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import core.AdContext;

public final class PersistentStatsCache {

    public static final HashMap<String, AdStats3> cache = new HashMap<>();

    public static void load(@NotNull String str) {
        AdStats3 a3;
        if (AdContext.getContext() != null) {
            String stored = CacheStore.getString("FVUpGVbD" + str);
            // A missing stored value becomes the empty string, for which Gson returns null, so
            // nothing is cached.
            String json = stored == null ? "" : stored;
            a3 = JsonParser.gson.fromJson(json, AdStats3.class);
        } else {
            a3 = null;
        }
        if (a3 != null) {
            cache.put(str, a3);
        }
    }

    public static void recordFilledAlt(@NotNull String str, double d) {
        try {
            // Any exception from the update or the save is printed and swallowed, so callers never
            // see it.
            AdStats3 a3 = get(str);
            if (a3 != null) {
                a3.markFilledAlt(d);
                save(str, a3);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void recordFilled(@NotNull String str, double d) {
        try {
            AdStats3 a3 = get(str);
            if (a3 != null) {
                a3.markFilled(d);
                save(str, a3);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void recordFailed(@NotNull String str, double d) {
        try {
            AdStats3 a3 = get(str);
            if (a3 != null) {
                a3.markFailed(d);
                save(str, a3);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static AdStats3 get(String str) {
        HashMap<String, AdStats3> hashMap = cache;
        AdStats3 a3;
        // A key already in the map returns its record. Otherwise a new record is created and
        // cached, but it is saved only when a record method updates it.
        if (hashMap.containsKey(str)) {
            a3 = hashMap.get(str);
        } else {
            a3 = new AdStats3(str);
            hashMap.put(str, a3);
        }
        return a3;
    }

    public static void save(String str, AdStats3 a3) {
        if (AdContext.getContext() != null) {
            // Must match the key prefix used by load, or saved records would never be read back.
            String key = "FVUpGVbD" + str;
            String json = JsonParser.gson.toJson(a3);
            CacheStore.putString(key, json);
        }
    }
}
