/*
 * Holds the animating flag that CallbackAnimatorListener clears, and formats an integer as two
 * zero-padded fields split at 60.
 */
package app.util;

import java.util.Arrays;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class TimeUtils {
    public static boolean animating;

    @NotNull
    public static final String formatTime(int time) {
        // Example: 125 gives "02:05"; the first field is not capped, so 3725 gives "62:05".
        String s = String.format(Locale.ENGLISH, "%02d:%02d", Arrays.copyOf(new Object[]{
                Integer.valueOf(time / 60),
                Integer.valueOf(time % 60)}, 2));
        return s;
    }
}
