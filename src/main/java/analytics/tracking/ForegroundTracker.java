/*
 * Turns Android activity lifecycle callbacks into app sessions. It counts started activities and
 * reports each created, started, stopped and destroyed activity to the analytics SDK. It opens a
 * session on the first start of a non-excluded activity and closes it when the last activity stops
 * after a pause. Each change queues a start or end task and notifies the listeners. One shared
 * instance is built at class load, and its mutable fields are shared by all callbacks.
 */
package analytics.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.dispatch.AppStateEvent;
import lifecycle.LifecycleListener;
import support.Clock;
import support.TaskRunner;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Listeners told of foreground and background changes; the field has a raw list type, so each
     * element is cast when dispatched.
     */
    public final ArrayList listeners = new ArrayList<LifecycleListener>(1);

    /**
     * Starts true, so a stop seen without any resume still counts as paused; with a zero count it
     * decides the background change.
     */
    public boolean isPaused = true;
    public boolean sessionActive = false;
    public int activityCount = 0;

    public static final ForegroundTracker INSTANCE;

    static {
        ForegroundTracker tracker = new ForegroundTracker();
        INSTANCE = tracker;
    }

    /**
     * An exception from one listener is swallowed so the others still run; a failure outside the
     * call, such as a failed cast, is printed and stops the remaining listeners.
     */
    public final void dispatchVisibility(Activity activity, boolean foreground) {
        for (int i = 0; i < listeners.size(); i++) {
            try {
                LifecycleListener listener = (LifecycleListener) listeners.get(i);
                try {
                    if (foreground) {
                        listener.onForeground();
                    } else {
                        listener.onBackground();
                    }
                } catch (Throwable ignored) {
                }
            } catch (Throwable t) {
                t.printStackTrace();
                return;
            }
        }
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        AnalyticsSdk.instance.trackScreen(activity, 1);
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        AnalyticsSdk.instance.trackScreen(activity, 4);
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        isPaused = true;
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        isPaused = false;
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        // Counted before the exclusion check, so excluded activities still hold off the end of the
        // session while they are started.
        activityCount += 1;
        AnalyticsSdk.instance.trackScreen(activity, 2);

        String name = null;
        try {
            name = activity.getClass().getName();
        } catch (Throwable ignored) {
        }

        SdkConfig config = SdkConfig.INSTANCE;
        boolean excluded;
        try {
            excluded = config.excludedActivities.contains(name);
        } catch (Throwable t) {
            t.printStackTrace();
            excluded = false;
        }

        // Only the change of sessionActive from false to true starts a session; going from
        // activity A to B gives counts 1, 2, 1, so no new start and no end.
        if (!excluded) {
            boolean was = sessionActive;
            sessionActive = true;
            if (!was) {
                long elapsed = SystemClock.elapsedRealtime();
                long wall = System.currentTimeMillis();
                long uptime = Clock.now();
                TaskRunner.submit(new SessionStartTask(wall, elapsed, uptime));
                dispatchVisibility(activity, true);
            }
        }
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        activityCount -= 1;
        // Clamped so an unmatched stop cannot push the count below zero and block later sessions
        // from ending.
        if (activityCount < 0) activityCount = 0;

        AnalyticsSdk.instance.trackScreen(activity, 3);

        // Background only when nothing is started, a session is open and the last callback was a
        // pause; the end task is queued before listeners hear of it, then an app state event
        // follows.
        if (activityCount == 0 && sessionActive && isPaused) {
            sessionActive = false;
            long elapsed = SystemClock.elapsedRealtime();
            long wall = System.currentTimeMillis();
            long uptime = Clock.now();
            TaskRunner.submit(new SessionEndTask(wall, elapsed, uptime));
            dispatchVisibility(activity, false);
            TaskRunner.submit(new AppStateEvent(1));
        }
    }
}
