// Stand-in for the AppsFlyer SDK (not served): its logger; the step the app's merged dispatcher
// (app/task/TaskRunnable.kt) runs does nothing here.
package com.appsflyer;

import com.appsflyer.internal.AFg1cSDK;

public class AFLogger {
    public static void c(AFg1cSDK[] loggers) {
    }
}
