/*
 * Sends analytics payloads as JSON POST requests through one shared OkHttpClient. upload checks
 * connectivity, builds the JSON with PayloadBuilder, finds the server URL in SdkConfig or in
 * stored preferences, and enqueues the call. UploadCallback then reports the outcome to the
 * Listener. The client and the cached server URL are shared by every upload.
 */
package upload;

import analytics.tracking.Listener;
import analytics.tracking.PayloadBuilder;
import analytics.tracking.SdkConfig;

import support.Clock;
import support.PreferenceStore;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RealCall;

public final class UploadClient {
    public static final MediaType JSON_MEDIA_TYPE;
    /**
     * volatile so that the double-checked locking in getClient publishes a fully built client to
     * other threads.
     */
    public static volatile OkHttpClient client = null;

    /**
     * Any exception counts as offline, including a SecurityException if the network-state
     * permission is missing.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    static {
        JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
    }

    /**
     * The second null check inside the lock makes sure only one client is built when threads race.
     * The client adds Clock as an interceptor and uses a 15 s connect timeout and 60 s write and
     * read timeouts.
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (UploadClient.class) {
                if (client == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    Clock clock = Clock.INSTANCE;
                    builder.interceptors().add(clock);
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    builder.connectTimeout(15L, timeUnit);
                    builder.writeTimeout(60L, timeUnit);
                    builder.readTimeout(60L, timeUnit);
                    client = new OkHttpClient(builder);
                }
            }
        }
        return client;
    }

    public static void upload(Context context, @NonNull PayloadBuilder payloadBuilder, @NonNull Listener listener) {
        // When offline, the call reports onResult(true) without sending anything, whereas a failed
        // send reports false. A null context skips the check and goes ahead with the upload.
        if (context != null && !isNetworkAvailable(context)) {
            listener.onResult(true);
            return;
        }
        JsonArray jsonArray = payloadBuilder.extraEvents;
        // The event count is the size of extraEvents, or 0 when it is null.
        UploadCallback apiCallback = new UploadCallback(listener, context, jsonArray != null ? jsonArray.size() : 0);
        try {
            String json = payloadBuilder.buildJson(context);
            SdkConfig sdkConfig = SdkConfig.INSTANCE;
            String serverUrl = sdkConfig.server;
            // Preferences are read only while SdkConfig.server is null. The value is then stored
            // there, so later uploads reuse it.
            if (serverUrl == null) {
                serverUrl = PreferenceStore.getString("B9cA_UXOu", "");
                sdkConfig.server = serverUrl;
            }
            OkHttpClient httpClient = getClient();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(serverUrl);
            requestBuilder.method("POST", RequestBody.create(JSON_MEDIA_TYPE, json));
            requestBuilder.header("Content-Encoding", "gzip");
            Request request = requestBuilder.build();
            // enqueue returns at once, and UploadCallback receives the result on an OkHttp thread.
            new RealCall(httpClient, request, false).enqueue(apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
            SdkConfig sdkConfig2 = SdkConfig.INSTANCE;
            listener.onResult(false);
        }
    }
}
