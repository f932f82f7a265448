package analytics.tracking;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import collection.ActivitySet;

import java.util.TimeZone;

public final class SdkConfig {

    /**
     * Any failure, such as a null context before configure, is swallowed. The stack trace is
     * printed only when the toast call itself doesn't throw.
     */
    public static void showToast(String message) {
        try {
            Context ctx = AnalyticsSdk.instance.context;
            Toast.makeText(ctx, message, Toast.LENGTH_LONG).show();

            new IllegalArgumentException(message).printStackTrace();
        } catch (Throwable ignore) {
        }
    }

    public static final SdkConfig INSTANCE = new SdkConfig();

    public boolean needsInit = true;

    public final ActivitySet seenActivities = new ActivitySet();
    /** Activities (class names) whose foreground time is not tracked. */
    public final java.util.Set<String> excludedActivities = new java.util.HashSet<>();
    /** Channel and attribution values cached from the store on first use (null until read). */
    public String channel;
    public String mediaSource;
    public String campaign;
    /** The stored app code, 0 until read. */
    public int attrCode;
    /** The payload signing secret, null until read. */
    public String signSecret;

    public String afKey;
    public int appId;
    public String appKey;
    public String server;
    public String secondaryKey;
    public TimeZone timeZone = TimeZone.getTimeZone("GMT-5");
    public String language;
    public String optionalId;

    /**
     * Rebuilds the GMT-5 zone only if the field was set to null. A failed lookup leaves it null.
     */
    public final TimeZone getTimeZone() {
        if (timeZone == null && !TextUtils.isEmpty("GMT-5")) {
            TimeZone result = null;
            try {
                result = TimeZone.getTimeZone("GMT-5");
            } catch (Throwable ignore) {
            }
            timeZone = result;
        }
        return timeZone;
    }
}
