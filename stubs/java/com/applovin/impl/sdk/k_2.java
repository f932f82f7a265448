// Stand-in for an R8-renamed internal of the AppLovin SDK (not served), named by the app's merged
// dispatcher (app/task/TaskRunnable.kt); its step does nothing here.
package com.applovin.impl.sdk;

public class k_2 {
    public static void b(k_2 owner) {
    }
}
