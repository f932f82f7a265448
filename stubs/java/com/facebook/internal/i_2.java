// Stand-in for an R8-renamed internal of the Facebook SDK (not in the build): the app settings
// manager. It fetches nothing, so the settings it parses are empty and its queries are empty JSON.
package com.facebook.internal;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class i_2 {
    public static final i_2 a = new i_2();
    public static final Map<String, h_2> c = new ConcurrentHashMap<>();
    public static final AtomicReference<a_2> d = new AtomicReference<>(a_2.NOT_LOADED);
    public static boolean f;

    public enum a_2 {
        NOT_LOADED,
        LOADING,
        SUCCESS,
        ERROR
    }

    public static JSONObject a() {
        return new JSONObject();
    }

    public static h_2 e(String appId, JSONObject settings) {
        h_2 parsed = new h_2();
        c.put(appId, parsed);
        return parsed;
    }

    /** Hands the loaded settings to the waiting callbacks (there are none here). */
    public void g() {
    }
}
