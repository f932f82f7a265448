// Stand-in for an obfuscated class of Yandex DivKit (not served). R8 parked small shared helpers
// of the app here; these are the two the app calls.
package com.yandex.div2;

import java.util.List;

public final class j6_2 {
    private j6_2() {
    }

    /** The n-th element counted from the end of the list (n = 1 is the last one). */
    public static Object b(int n, List<?> list) {
        return list.get(list.size() - n);
    }

    /** text from start, without its last n characters. */
    public static String f(int n, int start, String text) {
        return text.substring(start, text.length() - n);
    }
}
