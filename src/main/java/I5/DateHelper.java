package I5;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Day keys (yyyy-MM-dd in the device's zone) under which daily records are stored.
 */
public final class DateHelper {
    private DateHelper() {
    }

    public static String toDateKey(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }
}
