package i5;

import java.util.Map;

/**
 * The ad event listener's names for logging events; both go to the app's analytics.Analytics.
 */
public final class Analytics {

    private Analytics() {
    }

    /** An ad event with the ad unit id as its value, e.g. ("sum_openad_show", "1001"). */
    public static void trackAdShow1(String event, String adUnitId) {
        analytics.Analytics.logEvent(event, adUnitId);
    }

    public static void trackEventWithParams(String event, Map<String, ?> params) {
        analytics.Analytics.logEvent(event, params);
    }
}
