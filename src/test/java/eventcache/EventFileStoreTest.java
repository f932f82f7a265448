/*
 * Tests two event-cache paths, each on a fresh temp directory. EventFileStore writes one session's
 * events under a session limit taken from Settings. EventLogger counts logged texts through a
 * worker into the session's internal-keys JSON file.
 */
package eventcache;

import static org.junit.Assert.assertEquals;

import adapter.RateDialogPromptCoroutine;
import app.batch.EventLogger;
import com.ixlenia.athome.AppTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import S3.ReportModel;
import X3.Settings;

/** The event cache: a session keeps its newest event files up to the limit; logged keys reach the session's file. */
@RunWith(AppTestRunner.class)
public class EventFileStoreTest {

    @Test
    public void aSessionKeepsItsNewestEventsUpToTheLimitAndNeverCountsUnderscoredOnes() throws Exception {
        FileStore files = new FileStore(Files.createTempDirectory("events").toFile());
        // The session limit is 3, so at most three counted event files stay in a session.
        EventFileStore store = new EventFileStore(files, () -> new Settings(new Settings.SessionSettings(3)), null);
        for (int i = 0; i < 5; i++) {
            // Worked case: five events are written and only event 1 is flagged, giving its file a
            // trailing underscore. Events 0, 2, 3 and 4 count against the limit of 3, so the
            // oldest, event 0, is removed.
            store.writeEvent(new ReportModel.Session.Event(i, "log", "e" + i), "s1", i == 1);
        }
        // Sorted because File.list returns names in no set order.
        List<String> names = Arrays.stream(new File(files.sessionsDir, "s1").list()).sorted().collect(Collectors.toList());
        // event 1 was kept out of the limit; of the others only the newest three stay
        assertEquals(Arrays.asList("event0000000001_", "event0000000002", "event0000000003", "event0000000004"), names);
    }

    @Test
    public void loggedTextsAreCountedAndWrittenToTheSessionsKeyFile() throws Exception {
        FileStore files = new FileStore(Files.createTempDirectory("keys").toFile());
        RateDialogPromptCoroutine worker = new RateDialogPromptCoroutine();
        EventLogger logger = new EventLogger("s2", files, worker);
        logger.enqueue("opened");
        logger.enqueue("opened");
        logger.enqueue("  ");                       // rejected: nothing to keep
        logger.enqueue("closed");
        // Waits on an empty task submitted after the logs. It relies on the worker running tasks
        // in submission order, so the queued writes are done before the file is read.
        worker.submit((Callable<Void>) () -> null).get();

        // Counts are stored as strings. A length of 2 shows the blank text got no key.
        JSONObject keys = new JSONObject(new String(Files.readAllBytes(files.getSessionFile("s2", "internal-keys").toPath()), "UTF-8"));
        assertEquals("2", keys.getString("opened"));
        assertEquals("1", keys.getString("closed"));
        assertEquals(2, keys.length());
    }
}
