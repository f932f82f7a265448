// Stand-in for an internal of the Vungle SDK (not served): its MRAID ad presenter; the step the
// app's merged dispatcher (app/task/TaskRunnable.kt) runs does nothing here.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static void a(MRAIDPresenter presenter) {
    }
}
