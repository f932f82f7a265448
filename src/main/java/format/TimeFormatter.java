package format;

import app.util.TimeUtils;

/** The train page's timer text: a count of seconds as "mm:ss" (125 -> "02:05"). */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(int seconds) {
        return TimeUtils.formatTime(seconds);
    }
}
