// Stand-in for an R8-renamed internal of the AppMetrica SDK (not served), named by the app's merged
// dispatcher (app/task/TaskRunnable.kt); its step does nothing here.
package io.appmetrica.analytics.impl;

public class h2_2 {
    public static void a(h2_2 owner) {
    }
}
