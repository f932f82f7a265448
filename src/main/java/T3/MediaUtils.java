package T3;

import com.google.gson.Gson;

/** Turns report model objects into the JSON text the event cache stores. */
public final class MediaUtils {
    public static final MediaUtils ENCODER = new MediaUtils();

    private final Gson gson = new Gson();

    public String encode(Object value) {
        return gson.toJson(value);
    }
}
