package app.batch;

import java.util.HashMap;
import java.util.Map;

/**
 * The entries of one EventLogger queue: each logged text (cut to the queue's entry size) with the
 * number of times it was logged, at most 64 distinct texts.
 */
public final class TagBuffer {
    public static final int MAX_ENTRIES = 64;

    public final Map<String, String> entries = new HashMap<>();
    private final int maxEntrySize;

    public TagBuffer(int maxEntrySize) {
        this.maxEntrySize = maxEntrySize;
    }

    /** False, and nothing kept, for an empty text or a new text once the buffer is full. */
    public synchronized boolean tryAdd(String data) {
        if (data == null || data.trim().isEmpty()) {
            return false;
        }
        String key = data.trim();
        if (key.length() > maxEntrySize) {
            key = key.substring(0, maxEntrySize);
        }
        String count = entries.get(key);
        if (count == null && entries.size() >= MAX_ENTRIES) {
            return false;
        }
        entries.put(key, String.valueOf(count == null ? 1 : Integer.parseInt(count) + 1));
        return true;
    }
}
