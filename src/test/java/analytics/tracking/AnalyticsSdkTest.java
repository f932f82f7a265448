package analytics.tracking;

import static analytics.tracking.AnalyticsServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.butt.splash.SplashActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.task.TaskRunnable;
import support.Clock;
import support.PreferenceStore;

/** J72: the app's own analytics SDK, started by App, and its session and time rules. */
@RunWith(AppTestRunner.class)
public class AnalyticsSdkTest {
    private static final long MINUTE = 60_000L;

    @Test
    public void screensShownAtStartAreUploadedToTheAnalyticsServer() throws Exception {
        int before = AnalyticsServer.events().size();
        AppLauncher.launch();

        List<String> screens = AnalyticsServer.awaitEvents(before, e -> names(e).contains(MainActivity.class.getName()))
                .stream().filter(e -> str(e, "fxq5").equals("2")).map(e -> str(e, "kauh")).collect(Collectors.toList());
        assertTrue(screens.toString(), screens.contains(SplashActivity.class.getName()));
        assertTrue(screens.toString(), screens.contains(MainActivity.class.getName()));
    }

    @Test
    public void aStartWithin30MinutesOfTheLastEndContinuesTheSessionALaterOneOpensANewOne() throws Exception {
        long wall = System.currentTimeMillis() + 1_000_000L + System.nanoTime() % 1_000_000L;
        long elapsed = 10_000L;
        // The app's own screens send no sessions meanwhile (each test gets a new App, which registers it again).
        org.robolectric.RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(ForegroundTracker.INSTANCE);
        AnalyticsServer.settle();
        new SessionEndTask(wall, elapsed, 0).run();
        AnalyticsServer.settle();
        int before = AnalyticsServer.events().size();

        new SessionStartTask(wall + 31 * MINUTE, elapsed + 31 * MINUTE, 0).run();   // 31 min after the end: new
        new SessionEndTask(wall + 32 * MINUTE, elapsed + 32 * MINUTE, 0).run();
        new SessionStartTask(wall + 40 * MINUTE, elapsed + 40 * MINUTE, 0).run();   // 8 min after: continues
        new SessionEndTask(wall + 41 * MINUTE, elapsed + 41 * MINUTE, 0).run();
        new SessionStartTask(wall + 72 * MINUTE, elapsed + 72 * MINUTE, 0).run();   // 31 min after: new

        String first = "_" + (wall + 31 * MINUTE) + "_n3";
        String last = "_" + (wall + 72 * MINUTE) + "_n3";
        // Only this test's sessions: the app's own start and stop in the same run send theirs too.
        java.util.function.Function<List<JsonObject>, List<JsonObject>> ours = e -> sessions(e).stream()
                .filter(x -> str(x, "s33w").endsWith(first) || str(x, "s33w").endsWith(last)).collect(Collectors.toList());
        List<JsonObject> sessions = ours.apply(AnalyticsServer.awaitEvents(before, e -> ours.apply(e).size() >= 5));
        assertEquals(5, sessions.size());
        // Uploads may arrive in any order. Both ends carry the first start and the foreground time
        // so far; the second start continues the first session, the third opens a new one.
        java.util.Map<String, List<String>> byType = sessions.stream().collect(Collectors.groupingBy(x -> str(x, "bcaz"),
                Collectors.mapping(x -> str(x, "s33w").endsWith(first) ? "first" : "last", Collectors.toList())));
        assertEquals(List.of("first", "first"), byType.get("2"));
        assertEquals(List.of("first", "first", "last"), byType.get("1").stream().sorted().collect(Collectors.toList()));
        assertEquals(List.of("120000/60000", "60000/60000"), sessions.stream().filter(x -> str(x, "bcaz").equals("2"))
                .map(x -> str(x, "i7oy") + "/" + str(x, "d0v6")).sorted().collect(Collectors.toList()));
    }

    @Test
    public void theHeartbeatSendsTheLaunchEventOnlyOnceItIsDueAndOnlyWhileTheSdkRuns() throws Exception {
        AnalyticsServer.settle();
        boolean wasStopped = AnalyticsSdk.stopped;
        Runnable heartbeat = new TaskRunnable(AnalyticsSdk.instance, 1);   // as configure schedules it
        try {
            AnalyticsSdk.stopped = false;
            EventSource.listeners.remove(LaunchEvent.class.getName());
            PreferenceStore.putLong("wkcn6Ott", Clock.now() - MINUTE);          // sent a minute ago: not due
            int before = AnalyticsServer.events().size();
            heartbeat.run();
            AnalyticsServer.settle();
            assertEquals(0, launches(AnalyticsServer.events().subList(before, AnalyticsServer.events().size())));

            AnalyticsSdk.stopped = true;
            PreferenceStore.putLong("wkcn6Ott", Clock.now() - 13 * 60 * MINUTE); // 13 h ago: due
            heartbeat.run();
            AnalyticsServer.settle();
            assertEquals(0, launches(AnalyticsServer.events().subList(before, AnalyticsServer.events().size())));

            AnalyticsSdk.stopped = false;
            heartbeat.run();
            AnalyticsServer.awaitEvents(before, e -> launches(e) > 0);
            AnalyticsServer.settle();
            // Posted once, with its one id and time stamp.
            assertEquals(1, launches(AnalyticsServer.events().subList(before, AnalyticsServer.events().size())));
            assertTrue(Clock.now() - PreferenceStore.getLong("wkcn6Ott", 0) < MINUTE);  // sent: due again in 12 h
        } finally {
            AnalyticsSdk.stopped = wasStopped;
        }
    }

    @Test
    public void withoutAnAnswerFromTheTimeServerTheClockKeepsDeviceTime() {
        assertFalse(Clock.INSTANCE.syncNtp("127.0.0.1"));
        assertTrue(Math.abs(Clock.now() - System.currentTimeMillis()) < 5_000L);
    }

    private static List<JsonObject> sessions(List<JsonObject> events) {
        return events.stream().filter(e -> str(e, "lbnh").equals("session")).collect(Collectors.toList());
    }

    private static int launches(List<JsonObject> events) {
        return (int) events.stream().filter(e -> str(e, "lbnh").equals("launch")).count();
    }

    private static List<String> names(List<JsonObject> events) {
        return events.stream().map(e -> str(e, "kauh")).collect(Collectors.toList());
    }
}
