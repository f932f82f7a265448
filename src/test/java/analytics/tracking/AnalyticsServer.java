package analytics.tracking;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import env.UrlKey;
import envimpl.EnvConfigProvider;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import reporting.EventUploader;
import support.TaskRunner;
import upload.UploadClient;

import static org.robolectric.Shadows.shadowOf;

/** Test access to the analytics server (the backend stand-in's analytics path) and the SDK's threads. */
public final class AnalyticsServer {
    private AnalyticsServer() {
    }

    /** The app's analytics upload address. */
    public static String url() {
        return EnvConfigProvider.Companion.getInstance().getUrl(UrlKey.ANALYTICS_URL);
    }

    /** Every event the server has kept so far, oldest first. */
    public static List<JsonObject> events() throws IOException {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url()).build()).execute()) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonArray("data")) {
                out.add(e.getAsJsonObject());
            }
            return out;
        }
    }

    /** The events kept since the first `from`, once `done` holds for them (waits up to 10 s). */
    public static List<JsonObject> awaitEvents(int from, Predicate<List<JsonObject>> done) throws Exception {
        List<JsonObject> since = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            List<JsonObject> all = events();
            since = all.subList(Math.min(from, all.size()), all.size());
            if (done.test(since)) return since;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return since;
    }

    /** Waits until the SDK's task thread, its uploader and the upload calls have all run out. */
    public static void settle() throws Exception {
        TaskRunner.submit(() -> { }).get();
        EventUploader.INSTANCE.executor.submit(() -> { }).get();
        for (int i = 0; i < 100 && UploadClient.getClient().dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(50);
        }
        EventUploader.INSTANCE.executor.submit(() -> { }).get();
    }

    /** The value of key in event, "" when absent. */
    public static String str(JsonObject event, String key) {
        JsonElement v = event.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
