/*
 * First registers a visitor over HTTP to obtain a user token. It then delivers the NEW_TOKEN
 * intent twice to FirebaseMessageService, built and started through Robolectric. Standard output
 * is captured during both deliveries, and posts() counts the "POST /push/setToken -> " lines in
 * it. The test expects FCMTokenController to hold the delivered token and exactly one such line.
 * The second delivery is sent only after getFcmToken shows the first token stored, so it reaches a
 * service that already knows this token.
 */
package com.ixlenia.athome.features.notification.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.framework.network.CommonParamsInterceptor;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** J67: a push triggers the reminders; a new token is posted to /push/setToken once. */
@RunWith(AppTestRunner.class)
public class FirebaseMessageServiceTest {

    private static void deliver(Intent intent) {
        // create() runs onCreate, then startCommand(0, 1) passes the intent to onStartCommand with
        // flags 0 and start id 1.
        Robolectric.buildService(FirebaseMessageService.class, intent).create().startCommand(0, 1);
    }

    /** The visitor registration (J69) that gives the app its user token, done here as its given. */
    private static void registerVisitor() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CommonParamsInterceptor()).build();
        // The path is appended directly to the athome.baseUrl system property, so that value must
        // end with a slash.
        Request request = new Request.Builder().url(System.getProperty("athome.baseUrl") + "user/visitor/register")
                .post(RequestBody.create("{}", MediaType.get("application/json"))).build();
        try (Response response = client.newCall(request).execute()) {
            JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
            // The token is read from the response's data object and set on CommonParamsInterceptor
            // before any push token is delivered.
            CommonParamsInterceptor.Companion.setUserToken(data.getString("token"));
        }
    }

    private static int posts(ByteArrayOutputStream log) {
        // A split limit of -1 keeps trailing empty pieces, so n occurrences always yield n + 1
        // pieces, even when the log ends with the marker; one post gives 2 pieces and a count of
        // 1.
        return log.toString().split("POST /push/setToken -> ", -1).length - 1;
    }

    @Test
    public void newTokenIsPostedOnceForTheRegisteredVisitor() throws Exception {
        registerVisitor();
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush is on, so each println reaches the buffer at once.
        System.setOut(new PrintStream(log, true));
        try {
            Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-1");
            deliver(newToken);
            // The loop allows up to 100 rounds, each a 50 ms sleep plus 50 ms of main-looper time,
            // and stops as soon as the first token is stored.
            for (int i = 0; i < 100 && FCMTokenController.INSTANCE.getFcmToken() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            deliver(newToken);
            // The fixed pause gives a second post time to appear in the log before it is read.
            Thread.sleep(500);
        } finally {
            // Restoring in finally keeps a failure from leaving System.out pointed at the buffer
            // for later tests.
            System.setOut(out);
        }
        assertEquals("push-token-1", FCMTokenController.INSTANCE.getFcmToken());
        assertEquals(log.toString(), 1, posts(log));
    }
}
