package T0;

import java.util.Locale;

/**
 * Byte counts as text for the crash log: "512B", "1.50KB", "12.00MB", "1.25GB".
 */
public final class c_2 {
    private c_2() {
    }

    public static String a(long bytes) {
        if (bytes < 1024L) {
            return bytes + "B";
        }
        if (bytes < 1024L * 1024L) {
            return String.format(Locale.US, "%.2fKB", bytes / 1024.0);
        }
        if (bytes < 1024L * 1024L * 1024L) {
            return String.format(Locale.US, "%.2fMB", bytes / (1024.0 * 1024.0));
        }
        return String.format(Locale.US, "%.2fGB", bytes / (1024.0 * 1024.0 * 1024.0));
    }
}
