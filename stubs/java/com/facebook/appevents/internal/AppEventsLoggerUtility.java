// Stand-in for the Facebook Android SDK core (not in the build): builds the JSON body of an
// app-activity Graph call (the event type, the device's ids and the usage limit).
package com.facebook.appevents.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppEventsLoggerUtility {
    public enum GraphAPIActivityType {
        MOBILE_INSTALL_EVENT,
        CUSTOM_APP_EVENTS
    }

    private AppEventsLoggerUtility() {
    }

    public static JSONObject getJSONObjectForGraphAPICall(GraphAPIActivityType activityType,
            Object attributionIdentifiers, String anonymousAppDeviceGUID, boolean limitEventUsage,
            Context context) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("event", activityType == GraphAPIActivityType.MOBILE_INSTALL_EVENT ? "MOBILE_APP_INSTALL" : "CUSTOM_APP_EVENTS");
        params.put("anon_id", anonymousAppDeviceGUID);
        params.put("application_tracking_enabled", !limitEventUsage);
        return params;
    }
}
