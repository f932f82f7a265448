package app.batch;

import eventcache.FileStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * Writes an EventLogger queue's entries to its session's folder as one JSON object: "keys" for the
 * small queue, "internal-keys" for the large one. Each write replaces the file.
 */
public final class EventSender {
    private final FileStore store;

    public EventSender(FileStore store) {
        this.store = store;
    }

    public void send(String sessionId, Map<String, String> entries, boolean large) {
        if (sessionId == null) {
            return;
        }
        File file = store.getSessionFile(sessionId, large ? "internal-keys" : "keys");
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(new JSONObject(entries).toString());
        } catch (IOException e) {
            // The entries are written again with the next flush.
        }
    }
}
