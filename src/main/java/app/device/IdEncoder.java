package app.device;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Turns a hardware or settings id into the app's device id: a name-based UUID of it, so the raw
 * id is not sent and the result always has the same form.
 */
public final class IdEncoder {

    private IdEncoder() {
    }

    public static String encode(String rawId) {
        return UUID.nameUUIDFromBytes(rawId.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
