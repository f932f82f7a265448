// Stand-in for the Facebook Android SDK core (not in the build): activity tracking for app events;
// the stand-in tracks nothing.
package com.facebook.appevents.internal;

import android.app.Application;

public final class ActivityLifecycleTracker {
    private ActivityLifecycleTracker() {
    }

    public static void startTracking(Application application, String appId) {
    }
}
