// Stand-in for an internal of the TradPlus SDK (not served): an HTTP request of the SDK; the step
// the app's merged dispatcher (app/task/TaskRunnable.kt) runs does nothing here.
package com.tradplus.ads.base.network;

public class BaseHttpRequest {
    public static void a(BaseHttpRequest request) {
    }
}
