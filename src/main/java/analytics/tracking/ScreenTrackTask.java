package analytics.tracking;

import android.content.Context;

import com.google.gson.JsonObject;

import reporting.EventUploader;
import support.Clock;

/**
 * Reports one screen event of an activity (its class name with the event type: 2 resumed,
 * 3 stopped, 4 paused) through the event uploader; an unnamed activity reports nothing.
 */
public final class ScreenTrackTask implements Runnable {
    public final AnalyticsSdk sdk;
    public final String activityName;
    public final int eventType;
    public final Context context;

    public ScreenTrackTask(AnalyticsSdk sdk, String activityName, int eventType, Context context) {
        this.sdk = sdk;
        this.activityName = activityName;
        this.eventType = eventType;
        this.context = context;
    }

    @Override
    public void run() {
        JsonObject event = AnalyticsSdk.buildEvent(activityName, String.valueOf(eventType));
        if (event != null) {
            EventUploader.INSTANCE.enqueue(null, event, Clock.now(), false);
        }
    }
}
