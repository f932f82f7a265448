/*
 * Logs ad views and clicks to AppsFlyer. Each Type value carries the ad-type string for its
 * format, and show or click sends the matching event through send.
 */
package report;

import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/** Reports ad impressions and clicks by ad format to attribution (AppsFlyer ad view/click events). */
public final class AdReport {
    private AdReport() {
    }

    public enum Type {
        Banner("banner"),
        Native("native"),
        Open("app_open"),
        Interstitial("interstitial");

        public final String adType;

        Type(String adType) {
            this.adType = adType;
        }

        public void show(String placementId) {
            send("af_ad_view", this, placementId);
        }

        public void click(String placementId) {
            send("af_ad_click", this, placementId);
        }
    }

    /**
     * Each call builds a fresh parameter map, holding the ad type and placement id, and logs it
     * with the application context from Utils.getApp().
     */
    static void send(String event, Type type, String placementId) {
        Map<String, Object> values = new HashMap<>();
        values.put("af_adrev_ad_type", type.adType);
        values.put("placement_id", placementId);
        AppsFlyerLib.getInstance().logEvent(Utils.getApp(), event, values);
    }
}
