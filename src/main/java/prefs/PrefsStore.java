/*
 * Keeps one PrefsStore per file name in a static map. Every lookup of a name reuses the same
 * private-mode SharedPreferences, and the synchronized lookup keeps two threads from creating two
 * stores for one name.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/** Named SharedPreferences files, one instance per name; a blank name is the "spUtils" file. */
public final class PrefsStore {
    private static final Map<String, PrefsStore> INSTANCES = new HashMap<>();

    public final SharedPreferences sharedPreferences;
    /**
     * This is the same object as sharedPreferences.
     */
    public final SharedPreferences prefs;

    private PrefsStore(String name) {
        sharedPreferences = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
        prefs = sharedPreferences;
    }

    public static synchronized PrefsStore getInstance(String name) {
        // Only blank names are replaced. Other names are used untrimmed, so "user" and " user"
        // open two files.
        String fileName = name == null || name.trim().isEmpty() ? "spUtils" : name;
        PrefsStore store = INSTANCES.get(fileName);
        if (store == null) {
            store = new PrefsStore(fileName);
            INSTANCES.put(fileName, store);
        }
        return store;
    }
}
