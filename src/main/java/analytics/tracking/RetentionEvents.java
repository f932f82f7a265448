/*
 * EventSource that sends one event each time it is due, plus a second event after a day change.
 * isDue decides and records in needsRetry whether the day changed, so it must run before
 * buildEvents. onSent stores the success time that the next isDue measures from.
 */
package analytics.tracking;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import support.Clock;
import support.PreferenceStore;

import java.util.Calendar;
import java.util.Random;

public final class RetentionEvents extends EventSource {
  public static final int PRIORITY;

  static {
    PRIORITY = 0;
  }

  public LaunchEvent sessionInfo;
  public String sessionId;
  public boolean needsRetry = false;


  public JsonElement buildEvents(Context context) {
    JsonArray arrayOfEvents = new JsonArray();

    try {
      JsonObject event = new JsonObject();
      event.addProperty("", "");
      addCommonFields(event, Clock.now());
      arrayOfEvents.add((JsonElement)event);
    } catch (Throwable e) {
      e.printStackTrace();
    }

    if (needsRetry)
      try {
        // The LaunchEvent is made once and reused; while the SDK is stopped it stays null, no
        // second event is added, and creation is tried again on the next build.
        if (this.sessionInfo == null) {
          LaunchEvent sessionInfo = null;
          if (!AnalyticsSdk.stopped) {
            sessionInfo = new LaunchEvent();
            sessionInfo.pendingSend = false;
          }
          this.sessionInfo = sessionInfo;
        }
        if (this.sessionInfo != null) {
          JsonObject event = new JsonObject();
          event.addProperty("", "");
          addCommonFields(event, Clock.now());
          arrayOfEvents.add((JsonElement)event);
        }
      } catch (Throwable e) {
        e.printStackTrace();
      }
    return arrayOfEvents;
  }

  public String getSessionId() {
    // The id is fixed on first use from the current day in the SDK's time zone and is not
    // refreshed when the day later changes.
    if (this.sessionId == null) {
      long l = Clock.now();
      Random _random = TelemetryUtils.RANDOM;
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeZone(SdkConfig.INSTANCE.getTimeZone());
      this.sessionId = "" + TelemetryUtils.dayKey(calendar, l);
    }
    return this.sessionId;
  }

  public final boolean isDue() {

    long now = System.currentTimeMillis();

    long last = PreferenceStore.getLong("", 0L);

    long delta = Math.abs(now - last);

    boolean dayChanged = !TelemetryUtils.isSameDay(now, last);

    // 大于4小时
    if (delta >= 4L * 60L * 60L * 1000L) {
      needsRetry = dayChanged;
      return true;
    }

    if (dayChanged) {
      needsRetry = true;
      return true;
    }

    return false;
  }

  public void onSent(boolean result) {
    if (result) {
      // Nothing is stored on failure, so isDue stays true and the batch is retried.
      PreferenceStore.putLong("", System.currentTimeMillis());
      if (sessionInfo != null) {
        PreferenceStore.putLong("", Clock.now());
      }
    }
  }

  public int getPriority() {
    return 950;
  }
}
