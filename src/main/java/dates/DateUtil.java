package dates;

import I5.DateHelper;

/** Day key (yyyy-MM-dd, device zone) of a time, as the recipe records are stored by. */
public final class DateUtil {

    private DateUtil() {
    }

    public static String formatDate(long timeMillis) {
        return DateHelper.toDateKey(timeMillis);
    }
}
