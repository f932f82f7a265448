package util;

/**
 * String joining used by the analytics payload (e.g. brand and model).
 */
public final class StringUtil2 {
    private StringUtil2() {
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }

    /** first and second joined by separator (e.g. a base URL and a path with '/'). */
    public static String join(char separator, String first, String second) {
        return first + separator + second;
    }

    public static String joinWith(char separator, String first, String second) {
        return join(separator, first, second);
    }
}
