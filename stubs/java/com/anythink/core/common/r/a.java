// Stand-in for an R8-renamed internal of the AnyThink (TopOn) SDK (not served): a preference
// listener set; its step named by the app's merged dispatcher (app/dispatch2/ArgRunnable.kt)
// does nothing here.
package com.anythink.core.common.r;

import android.content.SharedPreferences;

public class a {
    public static class j_2 {
        public static void r(j_2 owner) {
        }
    }

    public static class a_2 {
        public static void b(a_2 owner, SharedPreferences.OnSharedPreferenceChangeListener listener, String key) {
        }
    }
}
