package app.config;

import kotlin.math.MathKt;

/**
 * Number helpers used by the quiz countdown: Kotlin's roundToInt for Java callers (rounds half
 * up, throws for NaN).
 */
public final class AppConfig {

    private AppConfig() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
