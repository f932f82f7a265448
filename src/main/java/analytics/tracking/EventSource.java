/*
 * Base for event producers: subclasses build a JSON batch of events, report a priority, a session
 * id and whether they are due, and learn the send result through onSent.
 */
package analytics.tracking;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class EventSource {
  public final static CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

  public JsonElement payload;

 

  public abstract JsonElement buildEvents(Context context);


  public abstract int getPriority();

  public abstract String getSessionId();

  public abstract boolean isDue();

  public boolean isExclusive() {
    return false;
  }

  public abstract void onSent(boolean success);

  /**
   * Gives each event a fresh random token and the caller's timestamp.
   */
  public static void addCommonFields(JsonObject object, long timestamp) {
    object.addProperty("", TelemetryUtils.randomToken());
    object.addProperty("timestamp", Long.valueOf(timestamp));
  }
}
