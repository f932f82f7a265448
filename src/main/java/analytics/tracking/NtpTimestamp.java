/*
 * Wraps a 64-bit NTP timestamp whose high 32 bits count seconds and whose low 32 bits hold a
 * binary fraction of a second. It converts between that form and Java milliseconds or Date.
 * parseNtp and formatHex read and write hex text of the form ssssssss.ffffffff. Equality, hash and
 * ordering all use the raw value.
 */
package analytics.tracking;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class NtpTimestamp implements Serializable, Comparable {

    public static final String EMPTY = "";

    // Millisecond offsets of the two NTP eras, chosen by the top bit of the seconds
    private static final long MSB_BASE_1 = 2085978496000L;
    private static final long MSB_BASE_0 = -2208988800000L;
    public final long value;
    public SimpleDateFormat defaultFormat;
    public SimpleDateFormat utcFormat;

    public NtpTimestamp(long value) {
        this.value = value;
    }

    public NtpTimestamp(String text) {
        this.value = parseNtp(text);
    }

    public NtpTimestamp(Date date) {
        this.value = date == null ? 0L : millisToNtp(date.getTime());
    }

    /**
     * Both halves are hex; text without a dot is seconds only, empty text is 0, and a dot with
     * nothing after it makes parseLong throw NumberFormatException. Example: 1a.80000000 gives
     * seconds 0x1a and fraction 0x80000000, half a second.
     */
    public static long parseNtp(String s) {
        if (s == null)
            throw new NumberFormatException("null");

        final int pos = s.indexOf('.');
        if (pos == -1)
        {
            if (s.isEmpty())
                return 0L;
            return Long.parseLong(s, 16) << 32;
        }

        long ntp = Long.parseLong(s.substring(0, pos), 16) << 32;
        return ntp | Long.parseLong(s.substring(pos + 1), 16);
    }



    public static NtpTimestamp fromString(String text) {
        return new NtpTimestamp(parseNtp(text));
    }

    public static NtpTimestamp fromMillis(long millis) {
        return new NtpTimestamp(millisToNtp(millis));
    }

    public static NtpTimestamp now() {
        return fromMillis(System.currentTimeMillis());
    }

    public static long ntpToMillis(long ntp) {
        long seconds = ntp >>> 32 & 4294967295L;
        long l1 = seconds * 1000L;
        long base;
        // A clear top bit means the seconds count within the later era: raw 0 maps to MSB_BASE_1
        // itself, while seconds 0x80000000 with fraction 0x80000000 gives 2147483648000 +
        // MSB_BASE_0 + 500 = -61505151500.
        if ((0x80000000L & seconds) == 0L)
            base = MSB_BASE_1;
        else
            base = MSB_BASE_0;
        // The fraction is scaled by 1000 / 2^32 and rounded, so 0x80000000 becomes 500 ms.
        long fraction = Math.round((ntp & 0xFFFFFFFFL) * 1000.0D / 4.294967296E9D);
        return l1 + base + fraction;
    }

    public static long millisToNtp(long millis) {
        boolean beforeEra1;
        if (millis < MSB_BASE_1) {
            beforeEra1 = true;
        } else {
            beforeEra1 = false;
        }
        // Times before MSB_BASE_1 are counted from MSB_BASE_0 and get the top bit set; for millis
        // 0 the seconds are 2208988800, which already has it.
        long offset = millis - (beforeEra1 ? MSB_BASE_0 : MSB_BASE_1);
        long l2 = offset % 1000L;
        long seconds = offset / 1000L;
        long l1 = seconds;
        if (beforeEra1)
            l1 = seconds | 0x80000000L;
        // The millisecond remainder is scaled to 2^32 per second, so 500 ms gives fraction
        // 0x80000000; multiplication and division bind tighter than the OR.
        return (l1 << 32) | l2 * 4294967296L / 1000L;
    }

    public static String formatHex(long ntp) {

        StringBuilder stringBuilder = new StringBuilder();
        // Each half is left-padded with zeros to eight hex digits.
        String string = Long.toHexString(ntp >>> 32L & 4294967295L);
        for (int b = 8 - string.length(); b > 0; b--)
            stringBuilder.append('0');
        stringBuilder.append(string);
        stringBuilder.append('.');
        String fraction = Long.toHexString(ntp & 4294967295L);
        for (int b1 = 8 - fraction.length(); b1 > 0; b1--)
            stringBuilder.append('0');
        stringBuilder.append(fraction);
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object other) {
        boolean bool;
        if (other instanceof NtpTimestamp && this.value == ((NtpTimestamp)other).getRaw()) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public Date toDate() {
        return new Date(toMillis());
    }

    /**
     * Orders by the raw value as a signed long, not by the millisecond time it maps to.
     */
    public final int compare(NtpTimestamp other) {
        return Long.compare(this.value, other.value);
    }

    @Override
    public int compareTo(Object other) {
        return compare((NtpTimestamp)other);
    }

    public long getFraction() {
        return this.value & 4294967295L;
    }

    public long getSeconds() {
        return this.value >>> 32 & 4294967295L;
    }

    public long getRaw() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Folds the two halves together with XOR, the same mix Long.hashCode uses.
        return (int)(this.value ^ this.value >>> 32);
    }

    public String formatLocal() {
        // Formatters are made on first use and cached per instance, each bound to its own time
        // zone.
        if (this.defaultFormat == null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", Locale.US);
            this.defaultFormat = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
        }
        return this.defaultFormat.format(toDate());
    }

    public String formatUtc() {
        if (this.utcFormat == null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM dd yyyy HH:mm:ss.SSS 'UTC'", Locale.US);
            this.utcFormat = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return this.utcFormat.format(toDate());
    }

    public long toMillis() {
        return ntpToMillis(this.value);
    }

    @Override
    public String toString() {
        return formatHex(this.value);
    }
}
