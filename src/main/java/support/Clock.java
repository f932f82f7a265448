package support;

import android.content.Context;
import android.os.SystemClock;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Date;

import analytics.tracking.NtpClient;
import analytics.tracking.TimedIdentity;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.DatesKt;

/**
 * The analytics SDK's clock: server time, taken from an NTP server when one is set and answers
 * (system property athome.ntpHost), else from the Date header of the SDK's HTTP responses (it is
 * the upload client's interceptor), carried forward with the elapsed-time clock. Until either
 * anchors it, now() is device time plus the restored offset.
 */
public final class Clock implements Interceptor {
    public static final Clock INSTANCE = new Clock();

    private static final String KEY_SERVER_TIME = "B76VNDG3p";
    private static final String KEY_WALL_TIME = "Sxq186Sd";
    private static final String KEY_ELAPSED = "ruKPP39r";
    public static final String NTP_HOST_PROPERTY = "athome.ntpHost";
    private static final int NTP_TIMEOUT_MS = 3000;

    /** Server time at the last anchoring, 0 before any. */
    public long anchorTime;
    /** elapsedRealtime at the last anchoring. */
    public long elapsedAnchor;
    /** Device wall time at the last anchoring. */
    public long wallAnchor;
    /** 0 unsynced, 1 offsets restored, 2 device clock changed since the anchor, 3 same boot as the anchor. */
    public int syncState;
    /** Correction added to device time while no anchor is known. */
    public long offset;
    public long driftOffset;
    /** Set by sync(): the next server response re-anchors the clock. */
    private volatile boolean syncPending;

    private Clock() {
    }

    /** Current time in ms: server-anchored when an anchor is known, else device time plus offset. */
    public static long now() {
        Clock clock = INSTANCE;
        synchronized (clock) {
            if (clock.anchorTime > 0) {
                return clock.anchorTime + (SystemClock.elapsedRealtime() - clock.elapsedAnchor);
            }
            return System.currentTimeMillis() + clock.offset;
        }
    }

    /**
     * Asks for a fresh anchor: from the NTP server in the background when one is set, else (or when
     * it doesn't answer) from the next server response; the store keeps it across starts.
     */
    public void sync(Context context) {
        PreferenceStore.init(context);
        syncPending = true;
        String host = System.getProperty(NTP_HOST_PROPERTY, "");
        if (!host.isEmpty()) {
            TaskRunner.execute(() -> syncNtp(host));
        }
    }

    /** One SNTP query to host; its transmit time anchors the clock. False when no answer came. */
    public boolean syncNtp(String host) {
        NtpClient client = new NtpClient();
        client.config = NtpClient.DEFAULT_CONFIG;
        client.timeoutMs = NTP_TIMEOUT_MS;
        client.version = 3;
        try {
            TimedIdentity reply = client.query(InetAddress.getByName(host));
            anchor(reply.identity.readTimestamp(40).toMillis());
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (client.socket != null) {
                client.socket.close();
            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String header = response.header("Date");
        Date serverDate = header != null ? DatesKt.toHttpDateOrNull(header) : null;
        if (serverDate != null && (syncPending || anchorTime == 0)) {
            anchor(serverDate.getTime());
        }
        return response;
    }

    private synchronized void anchor(long serverTime) {
        anchorTime = serverTime;
        elapsedAnchor = SystemClock.elapsedRealtime();
        wallAnchor = System.currentTimeMillis();
        syncState = 3;
        syncPending = false;
        PreferenceStore.putLong(KEY_SERVER_TIME, anchorTime);
        PreferenceStore.putLong(KEY_WALL_TIME, wallAnchor);
        PreferenceStore.putLong(KEY_ELAPSED, elapsedAnchor);
    }
}
