/*
 * Checks the analytics upload queue against the test analytics server. A batch sent while the
 * server is unreachable goes out with the next sent batch. Events enqueued with the last flag true
 * are not sent on their own, and of two such events under the same key only the newest is kept.
 * Every event name carries a per-run tag, so other traffic on the shared server is ignored.
 */
package reporting;

import static analytics.tracking.AnalyticsServer.str;
import static org.junit.Assert.assertEquals;

import analytics.tracking.AnalyticsSdk;
import analytics.tracking.AnalyticsServer;
import analytics.tracking.SdkConfig;

import com.ixlenia.athome.AppTestRunner;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J72: the analytics SDK's batching of events on their way to the analytics server. */
@RunWith(AppTestRunner.class)
public class EventUploaderTest {

    @Test
    public void aFailedBatchGoesWithTheNextOneNonCriticalEventsWaitAndAKeyKeepsTheNewest() throws Exception {
        EventUploader uploader = EventUploader.INSTANCE;
        String tag = "batch" + System.nanoTime() + "-";
        String live = SdkConfig.INSTANCE.server;
        AnalyticsServer.settle();
        // Only events after this index are examined, so events received earlier do not count.
        int before = AnalyticsServer.events().size();

        // Binding port 0 yields a free port, and closing the socket leaves nothing listening
        // there, so the first send fails to connect.
        try (ServerSocket free = new ServerSocket(0)) {
            SdkConfig.INSTANCE.server = "http://127.0.0.1:" + free.getLocalPort() + "/analytics/events";
        }
        uploader.enqueue(null, AnalyticsSdk.buildEvent(tag + "a", null), 0L, false);   // server down
        AnalyticsServer.settle();
        SdkConfig.INSTANCE.server = live;
        uploader.enqueue("screen", AnalyticsSdk.buildEvent(tag + "b1", null), 0L, true);
        uploader.enqueue("screen", AnalyticsSdk.buildEvent(tag + "b2", null), 0L, true);
        AnalyticsServer.settle();
        // Nothing tagged has arrived: a failed, and b1 and b2 are waiting.
        assertEquals(Collections.emptyList(), mine(AnalyticsServer.events().subList(before, AnalyticsServer.events().size()), tag));

        uploader.enqueue(null, AnalyticsSdk.buildEvent(tag + "c", null), 0L, false);
        // The unflagged c triggers a send. The expected order is a, then b2, which replaced b1
        // under "screen", then c.
        List<String> sent = mine(AnalyticsServer.awaitEvents(before, e -> mine(e, tag).size() >= 3), tag);
        assertEquals(Arrays.asList(tag + "a", tag + "b2", tag + "c"), sent);
    }

    private static List<String> mine(List<com.google.gson.JsonObject> events, String tag) {
        // Reads each event's name with str from the kauh field and keeps those with this run's
        // tag, in arrival order.
        return events.stream().map(e -> str(e, "kauh")).filter(n -> n.startsWith(tag)).collect(Collectors.toList());
    }
}
