/*
 * Handler task that flushes one EventLogger queue. It clears pendingFlush first, so data added
 * during the flush schedules a new task. If the buffer is marked, it copies the entries under both
 * locks into a read-only map and clears the mark. The copy is then sent outside the locks.
 */
package app.batch;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class FlushTask implements Callable {

    public final EventLogger.Queue queue;

    public FlushTask(EventLogger.Queue q) {
        this.queue = q;
    }

    @Override
    public final Object call() {
        EventLogger.Queue q = queue;
        q.pendingFlush.set(null);

        Map<String, String> snapshot = null;
        synchronized (q) {
            if (q.buffer.isMarked()) {
                TagBuffer tb = q.buffer.getReference();
                synchronized (tb) {
                    snapshot = Collections.unmodifiableMap(new HashMap(tb.entries));
                }
                q.buffer.set(q.buffer.getReference(), false);
            }
        }

        // With no mark there is no copy, so an empty flush sends nothing.
        if (snapshot != null) {
            EventLogger logger = q.logger;
            logger.sender.send(logger.tag, snapshot, q.large);
        }
        return null;
    }
}
