/*
 * Buffers event strings in tagged queues and flushes them on the handler. Each Queue keeps a
 * TagBuffer in a markable reference, where the mark means there is unsent data. enqueue adds to
 * the large queue, sets the mark, and uses pendingFlush to keep at most one FlushTask per queue
 * waiting. FlushTask later copies the marked buffer and passes the copy to EventSender along with
 * the logger's tag.
 */
package app.batch;

import adapter.RateDialogPromptCoroutine;
import eventcache.FileStore;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class EventLogger {

    public final Queue smallQueue = new Queue(false);
    public final Queue largeQueue = new Queue(true);
    public final RateDialogPromptCoroutine handler;
    public final EventSender sender;
    public final EventBuffer buffer2 = new EventBuffer();
    public String tag;
    public final AtomicMarkableReference<String> pendingTag = new AtomicMarkableReference<>(null, false);

    public EventLogger(String tag, FileStore config, RateDialogPromptCoroutine handler) {
        this.tag = tag;
        this.sender = new EventSender(config);
        this.handler = handler;
    }

    public final void enqueue(String eventData) {
        Queue q = largeQueue;
        synchronized (q) {
            TagBuffer tb = q.buffer.getReference();
            // When tryAdd refuses the data, nothing changed, so no flush is requested.
            if (!tb.tryAdd(eventData)) {
                return;
            }
            // The mark is set under the queue lock, and FlushTask clears it under the same lock,
            // so an add cannot be lost between the copy and the clear.
            q.buffer.set(q.buffer.getReference(), true);
        }

        FlushTask task = new FlushTask(q);
        AtomicReference<Callable<Void>> ref = q.pendingFlush;
        // If the compare-and-set succeeds, this call owns the flush and submits it. If a task is
        // already waiting, it will pick up this data. If the slot becomes empty between the two
        // checks, the loop tries again.
        while (true) {
            if (ref.compareAndSet(null, task)) {
                q.logger.handler.submit(task);
                break;
            }
            if (ref.get() != null) {
                break;
            }
        }
    }

    public final class Queue {

        public final boolean large;
        public final AtomicMarkableReference<TagBuffer> buffer;
        public final AtomicReference<Callable<Void>> pendingFlush = new AtomicReference<>(null);
        // Owning logger, reachable from tasks created outside this class
        final EventLogger logger = EventLogger.this;

        public Queue(boolean large) {
            this.large = large;
            // The large queue's buffer is 8192 in size, the small one's 1024.
            int bufSize = large ? 1024 * 8 : 1024;
            TagBuffer initial = new TagBuffer(bufSize);
            this.buffer = new AtomicMarkableReference<>(initial, false);
        }
    }
}
