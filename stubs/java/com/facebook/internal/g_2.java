// Stand-in for an R8-renamed internal of the Facebook SDK (not in the build): the gatekeepers
// manager; it fetches nothing.
package com.facebook.internal;

import org.json.JSONObject;

public class g_2 {
    public static JSONObject a() {
        return new JSONObject();
    }

    public static void d(String appId, JSONObject gateKeepers) {
    }
}
