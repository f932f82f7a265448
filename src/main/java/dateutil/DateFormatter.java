package dateutil;

import I5.DateHelper;

/** Day key (yyyy-MM-dd, device zone) of a time, as the recipe records are stored by. */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String formatDate(long timeMillis) {
        return DateHelper.toDateKey(timeMillis);
    }

    public static String format(long timeMillis) {
        return DateHelper.toDateKey(timeMillis);
    }
}
