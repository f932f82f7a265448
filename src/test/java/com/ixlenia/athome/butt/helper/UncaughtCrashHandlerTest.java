/*
 * Checks the crash filter installed as the default uncaught-exception handler: crashes whose name
 * or message is listed are dropped, and the others are passed on. The first test drives the filter
 * through the system's own scheduled-crash message. It then calls a fresh handler directly while a
 * temporary default handler collects whatever gets through. The second test calls the static
 * matcher with its own lists.
 */
package com.ixlenia.athome.butt.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Message;

import com.android.internal.os.SomeArgs;
import com.ixlenia.athome.AppTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J03: the crash filter App installs. */
@RunWith(AppTestRunner.class)
public class UncaughtCrashHandlerTest {

    @Test
    public void listedSystemCrashesAreSwallowedOthersReachThePreviousHandler() throws Exception {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtCrashHandler);

        // A crash the system schedules on the main thread: a listed one is swallowed, another is thrown.
        scheduleCrash("can't deliver broadcast");
        Throwable thrown = null;
        try {
            // An unlisted text escapes dispatchMessage and is caught here; the text appears in the
            // message of the thrown exception's cause.
            scheduleCrash("boom");
        } catch (Throwable t) {
            thrown = t;
        }
        assertTrue(String.valueOf(thrown), thrown != null && thrown.getCause().getMessage().startsWith("boom"));

        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> passedOn = new ArrayList<>();
        // Replaces the default handler so that whatever the filter passes on is recorded in the
        // list.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        try {
            UncaughtCrashHandler handler = new UncaughtCrashHandler();
            IllegalStateException other = new IllegalStateException("x");
            handler.uncaughtException(Thread.currentThread(), other);
            // The bitmap-size message is listed, so only the IllegalStateException reaches the
            // collector.
            handler.uncaughtException(Thread.currentThread(), new RuntimeException("Canvas: trying to draw too large(9bytes) bitmap."));
            assertEquals(Collections.singletonList(other), passedOn);
        } finally {
            // Restores the app's filter so later tests in this JVM still find it installed.
            Thread.setDefaultUncaughtExceptionHandler(installed);
        }
    }

    @Test
    public void aListedNameOrMessageMatchesDownTheCauseChain() {
        Set<String> names = Collections.singleton("ForegroundServiceDidNotStartInTimeException");
        Set<String> messages = Collections.singleton("can't deliver broadcast");
        // The match is found on the cause, not on the wrapper's own message.
        assertTrue(UncaughtCrashHandler.Companion.isIgnorableException(
                new RuntimeException("wrapped", new IllegalStateException("can't deliver broadcast")), names, messages));
        assertFalse(UncaughtCrashHandler.Companion.isIgnorableException(new RuntimeException("boom"), names, messages));
        // A null throwable is not ignorable.
        assertFalse(UncaughtCrashHandler.Companion.isIgnorableException(null, names, messages));
    }

    /** Dispatches the system's "schedule crash" message with this text on the main thread's handler. */
    private static void scheduleCrash(String text) throws Exception {
        // The main thread's handler and the message code are private, so both are read by
        // reflection.
        Field mH = ActivityThread.class.getDeclaredField("mH");
        mH.setAccessible(true);
        Handler h = (Handler) mH.get(ActivityThread.currentActivityThread());
        Field what = Class.forName("android.app.ActivityThread$H").getDeclaredField("SCHEDULE_CRASH");
        what.setAccessible(true);
        SomeArgs args = SomeArgs.obtain();
        args.arg1 = text;
        // dispatchMessage runs the handler on the calling thread, so a crash it throws reaches
        // this method's caller directly.
        h.dispatchMessage(Message.obtain(h, what.getInt(null), 0, 0, args));
    }
}
