/*
 * Process-wide static holder of config settings and of one lazily created HTTP client shared by
 * all callers of getHttpClient.
 */
package config;

import android.content.Context;

import com.bytedance.sdk.component.MY.IlO.EV;

import java.util.concurrent.TimeUnit;

public final class ConfigHolder {
    public static String configName;
    public static Context context;
    public static EV httpClient;
    /**
     * This is the only field with a nonzero default; the others start null or false until they are
     * assigned.
     */
    public static int mode = 1;
    public static boolean enabled;

    // Lazily builds the shared client with 10 s timeouts.
    public static EV getHttpClient() {
        if (httpClient == null) {
            EV.IlO builder = new EV.IlO("v_config");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The three 10000 ms values are applied on the builder in sequence before the client
            // is built and cached.
            httpClient = builder.IlO(10000L, unit).MY(10000L, unit).EO(10000L, unit).IlO();
        }
        return httpClient;
    }
}
