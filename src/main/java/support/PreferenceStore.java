package support;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

/**
 * The analytics SDK's own key-value store (SharedPreferences file "analytics_store"); init must
 * run before the first read or write.
 */
public final class PreferenceStore {
    private static final String APP_ID_KEY = "app_id";
    private static final PreferenceStore INSTANCE = new PreferenceStore();

    /** Not opened: the values live in SharedPreferences, which also works where MMKV's native library is missing. */
    public static MMKV mmkv;

    private static SharedPreferences prefs;

    private PreferenceStore() {
    }

    public static synchronized void init(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("analytics_store", Context.MODE_PRIVATE);
        }
    }

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        if (prefs == null) {
            throw new IllegalStateException("PreferenceStore.init(context) has not run");
        }
        return prefs;
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /** A flag is set once and stays set. */
    public static boolean getFlag(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void setFlag(String key) {
        prefs().edit().putBoolean(key, true).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    /** Stores the SDK's app id. */
    public void putInt(int value) {
        prefs().edit().putInt(APP_ID_KEY, value).apply();
    }

    /** The stored app id, 0 when none. */
    public int readInt() {
        return prefs().getInt(APP_ID_KEY, 0);
    }
}
