/*
 * Event source for a single launch event, due once 12 hours have passed or the calendar day has
 * changed in the SDK time zone, whichever comes first. A successful send stores the time it checks
 * against.
 */
package analytics.tracking;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Random;

import support.Clock;
import support.PreferenceStore;

public final class LaunchEvent extends EventSource {
    public static final int DEFAULT_VALUE = 0;

    public String sessionId;
    public boolean pendingSend;

    @Override
    public final boolean isDue() {
        long currentTime = Clock.now();
        long lastSession = PreferenceStore.getLong("wkcn6Ott", 0L);

        // Due again after 12 hours
        if (Math.abs(currentTime - lastSession) >= 43_200_000L) {
            return true;
        }

        // Inside 12 hours only a change of day makes it due: a last send at 23:00 and now 01:00
        // the next day are 2 hours apart but due.
        boolean differentDay = !TelemetryUtils.isSameDay(currentTime, lastSession);
        if (!differentDay) {
            return false;
        }

        // A stored time of 0 means no earlier send, so that case does not make the send exclusive.
        if (lastSession != 0) {
            pendingSend = true;
        }
        return true;
    }

    @Override
    public final JsonElement buildEvents(Context context) {
        JsonObject event = new JsonObject();
        event.addProperty("lbnh", "launch");
        addCommonFields(event, Clock.now());
        return event;
    }

    @Override
    public final String getSessionId() {
        // Built once per instance from a fixed prefix and the current yyyymmdd day key, then
        // reused even if the day changes later.
        if (sessionId == null) {
            long timestamp = Clock.now();
            Random random = TelemetryUtils.RANDOM;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(SdkConfig.INSTANCE.getTimeZone());
            sessionId = "pRAT4JBq" + TelemetryUtils.dayKey(calendar, timestamp);
        }
        return sessionId;
    }

    @Override
    public final void onSent(boolean success) {
        if (success) {
            PreferenceStore.putLong("wkcn6Ott", Clock.now());
            // Cleared only on success, so isExclusive stays true across failed attempts.
            pendingSend = false;
        }
    }

    @Override
    public final int getPriority() {
        return 980;
    }

    @Override
    public final boolean isExclusive() {
        return pendingSend;
    }
}
