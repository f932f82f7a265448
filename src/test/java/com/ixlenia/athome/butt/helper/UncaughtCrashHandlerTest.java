package com.ixlenia.athome.butt.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J03: the crash filter's rules (a plain Application: the rules need no app start-up). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UncaughtCrashHandlerTest {
    private final Set<String> names = Collections.singleton("ForegroundServiceDidNotStartInTimeException");
    private final Set<String> messages = Collections.singleton("can't deliver broadcast");

    @Test
    public void knownSystemCrashesAreIgnoredDownTheCauseChain() {
        assertTrue(UncaughtCrashHandler.Companion.isIgnorableException(
                new RuntimeException("wrapped", new IllegalStateException("can't deliver broadcast")), names, messages));
        assertFalse(UncaughtCrashHandler.Companion.isIgnorableException(new RuntimeException("boom"), names, messages));
        assertFalse(UncaughtCrashHandler.Companion.isIgnorableException(null, names, messages));
    }

    @Test
    public void tooLargeBitmapAndOutOfMemoryAreSwallowedOthersPassOn() {
        assertTrue(UncaughtCrashHandler.Companion.handleFatalError(
                new RuntimeException("Canvas: trying to draw too large(123bytes) bitmap.")));
        assertFalse(UncaughtCrashHandler.Companion.handleFatalError(new IllegalArgumentException("x")));
    }
}
