// Stand-in for an R8-renamed internal of the Facebook SDK (not in the build): the app-events
// background executor, made by a_2.d() on first use.
package com.facebook.appevents;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class k_2 {
    private static volatile Executor executor;

    public static Executor b() {
        return executor;
    }

    public static class a_2 {
        public static synchronized void d() {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
        }
    }
}
