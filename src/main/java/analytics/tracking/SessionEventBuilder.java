package analytics.tracking;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.util.UUID;

import identifier.IdentifierProvider;
import support.PreferenceStore;

// Handles creation of session start/end events and related counters
public final class SessionEventBuilder {

    /**
     * Build a session event JSON object
     *
     * @param eventType    1 = session start, 2 = session end
     * @param startWall    start wall time
     * @param totalElapsed total elapsed time (ms)
     * @param extra1       extra parameter, used as f6li
     * @param extra2       extra parameter, used as d0v6
     */
    public static JsonObject buildSessionEvent(int eventType, long startWall,
                                               long totalElapsed, long extra1, long extra2) {
        JsonObject event = new JsonObject();
        try {
            // Created once and persisted, so every session id from this install shares one prefix
            // until the stored value is cleared.
            String sessionHash = PreferenceStore.getString("NBfHb1pE", null);
            if (TextUtils.isEmpty(sessionHash)) {
                String id = IdentifierProvider.INSTANCE.getId();
                String fallback = UUID.randomUUID().toString();
                // The random UUID keeps the raw value distinct even when the identifier is empty.
                String raw = TextUtils.isEmpty(id) ? fallback : id + "_" + fallback;
                sessionHash = TelemetryUtils.hashString(raw);
                PreferenceStore.putString("NBfHb1pE", sessionHash);
                SdkConfig cfg = SdkConfig.INSTANCE;
            }

            event.addProperty("lbnh", "session");      // event type
            event.addProperty("bcaz", eventType);      // session type: 1=start, 2=end
            // The start event sends its start wall time here, and the end event normally sends the
            // same stored value.
            event.addProperty("s33w", sessionHash + "_" + startWall + "_n3");
            event.addProperty("f6li", sessionHash + "_" + extra1 + "_n3");

            // Zero values are left out, and start events pass 0 for both of these fields.
            if (totalElapsed > 0) {
                event.addProperty("i7oy", totalElapsed);
            }
            if (extra2 > 0) {
                event.addProperty("d0v6", extra2);
            }

        } catch (Exception e) {
            // Whatever was added before the failure is still returned.
            e.printStackTrace();
        }
        return event;
    }

    /**
     * -1 means unset. Volatile because the tasks write these fields from the task runner.
     */
    public static volatile long savedElapsed = -1L;
    public static volatile long sessionStart = -1L;
}
