/*
 * Static helpers shared by the event sources. They provide a time-seeded random generator for
 * delays and tokens, calendar day keys and a same-day test in the SDK time zone, and MD5 hex
 * hashing. They also detect the minutes just after midnight and the first seconds of each hour.
 */
package analytics.tracking;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Random;

public final class TelemetryUtils {
    public static final Random RANDOM;
    public static String lastId;
    /** Device brand (lower case) and model, read once. */
    public static String brand;
    public static String model;
    public static String cachedId;

    /**
     * Returns milliseconds in whole seconds: bucket 1 gives 0 to 179000, bucket 2 gives 0 to
     * 29000, and any other bucket gives 0.
     */
    public static int randomDelaySeconds(int bucket) {
        Random rng = RANDOM;
        int cap;
        if (bucket == 1) {
            cap = 180;
        } else if (bucket == 2) {
            cap = 30;
        } else {
            return 0;
        }
        return rng.nextInt(cap) * 1000;
    }

    static {
        RANDOM = new Random(System.currentTimeMillis());
    }

    /**
     * Calendar fields 1, 2 and 5 are the year, the zero-based month and the day of month, so month
     * field 2 and day 7 give year*10000 + 307; the calendar's time zone decides the day.
     */
    public static int dayKey(Calendar calendar, long ts) {
        calendar.setTimeInMillis(ts);
        int year = calendar.get(1);
        int month = calendar.get(2) + 1;
        int day = calendar.get(5);
        return year * 10000 + month * 100 + day;
    }

    public static String hashString(String raw) {
        // Null or empty input gives an empty string, as does any hashing failure.
        if (!TextUtils.isEmpty(raw)) {
            try {
                return md5Hex(raw.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String md5Hex(byte[] bytes) {
        String hex = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(bytes);
            if (digest != null && digest.length > 0) {
                char[] table = "0123456789abcdef".toCharArray();
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // High nibble first, masked so negative bytes map to 0 to 15; a 16-byte MD5
                    // digest gives 32 lowercase hex characters.
                    sb.append(table[(b >> 4) & 0xF]);
                    sb.append(table[b & 0xF]);
                }
                hex = sb.toString();
            }
            return hex;
        } catch (Throwable th) {
            th.printStackTrace();
            return "";
        }
    }

    public static boolean isSameDay(long ts1, long ts2) {
        Calendar calendar = Calendar.getInstance();
        // Both times use one calendar in the SDK time zone, so the same-day test follows that zone
        // rather than necessarily the device default.
        calendar.setTimeZone(SdkConfig.INSTANCE.getTimeZone());
        int d1 = dayKey(calendar, ts1);
        int d2 = dayKey(calendar, ts2);
        return d1 == d2;
    }

    public static String randomToken() {
        String candidates = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            // 16 characters, each one of the 62 letters and digits.
            sb.append(candidates.charAt(RANDOM.nextInt(62)));
        }
        return sb.toString();
    }

    public static int getMidnightSlot() {
        SdkConfig cfg = SdkConfig.INSTANCE;
        // Returns 0 while the config's needsInit flag is set.
        if (cfg.needsInit) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance(cfg.getTimeZone());
        // Fields 11, 12 and 13 are hour of day, minute and second: the result is 1 from 00:00:00
        // to 00:03:59, 2 in the first 31 seconds of any other hour, and 0 otherwise.
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        if (hour == 0) {
            if (minute <= 3) {
                return 1;
            }
        } else if (minute == 0 && calendar.get(13) <= 30) {
            return 2;
        }
        return 0;
    }
}
