/*
 * Builds small JSON events and queues them on the shared EventUploader. send wraps a value and
 * optional detail through AnalyticsSdk.buildEvent, may tag the event with the current network
 * state, and enqueues it under a key. EventReporter gives each ad format three event keys and a
 * numeric type id. Its show, click and scene methods all go through send, with only scene marked
 * non-critical. pingBack builds its own revenue event and queues it without a key.
 */
package analytics.tracking;

import com.google.gson.JsonObject;

import support.PreferenceStore;
import reporting.EventUploader;
import upload.UploadClient;

public final class AdEvents {

    public static void send(String key, String value, String metadata, boolean nonCritical) {
        JsonObject event = AnalyticsSdk.buildEvent(value, metadata);
        // The network field is added only to non-critical events that exist: 0 when the network is
        // available, 1 when it is not. A null event, from an empty value, skips this step but is
        // still passed to the uploader.
        if (nonCritical && event != null) {
            event.addProperty("bcaz", UploadClient.isNetworkAvailable(AnalyticsSdk.instance.context) ? 0 : 1);
        }
        EventUploader.INSTANCE.enqueueEvent(key, event, 0L, true);
    }

    public static void reportNotification() {
        send("nfkb", "1", null, false);
        PreferenceStore.putLong("key_notify_report", System.currentTimeMillis());
    }

    public enum EventReporter {

        Open("o7id", "udy4", "ph35", 5),
        Native("suq7", "imhx", "vqw7", 3),
        Banner("cx1y", "mr6w", "ne0g", 1),
        Rewarded("r8s2", "dm3l", "gokf", 4),
        Compound("z3qi", "kizo", "qnql", 7),
        Interstitial("mhvt", "zwbj", "op3f", 2),
        MidRectangle("v936", "qi5a", "jqwy", 8),
        IntersRewarded("i8io", "t8sp", "upkb", 6),
        Unknown("Unknown", "Unknown", "Unknown", 0);

        public final String showKey;
        public final String clickKey;
        public final String sceneKey;
        public final int typeId;

        public static final int TYPE_ADMOB = 1;
        public static final int TYPE_MAX = 2;

        /**
         * The arguments are not in field order: the first goes to sceneKey, the second to showKey
         * and the third to clickKey. For Open, scene is "o7id", show is "udy4" and click is
         * "ph35".
         */
        EventReporter(String k1, String k2, String k3, int typeId) {
            sceneKey = k1;
            showKey = k2;
            clickKey = k3;
            this.typeId = typeId;
        }

        /**
         * The one-argument forms send the caller's text as the event value with no detail. The
         * two-argument forms send their first argument as the value and the second as the detail.
         */
        public void show(String metadata) { send(showKey, metadata, null, false); }

        public void click(String metadata) { send(clickKey, metadata, null, false); }

        public void scene(String metadata) { send(sceneKey, metadata, null, true); }

        public void show(String key, String metadata) { send(showKey, key, metadata, false); }

        public void click(String key, String metadata) { send(clickKey, key, metadata, false); }

        public void scene(String key, String metadata) { send(sceneKey, key, metadata, true); }

        public void pingBack(double revenue, int adType, int networkId) {
            // A precision of 0 leaves the precision field out of the event.
            pingBack(revenue, adType, networkId, 0);
        }

        public void pingBack(double revenue, int adType, int networkId, int precision) {
            JsonObject event = new JsonObject();
            try {
                event.addProperty("lbnh", "pingBack");
                event.addProperty("rgia", typeId);
                event.addProperty("lc28", revenue);
                event.addProperty("mz1r", adType);
                event.addProperty("jao2", networkId);
                if (precision != 0) {
                    event.addProperty("f1wv", precision);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failure while filling the object is only printed, so whatever fields were added
            // before it are still queued with no key.
            EventUploader.INSTANCE.enqueueEvent(null, event, 0, false);
        }
    }
}
