package com.ixlenia.athome;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.android.controller.ActivityController;

/**
 * The activities a test created. Robolectric leaves them running after the test, still listening
 * on the app's event bus; AppTestRunner ends them as a process end would.
 */
public final class TestActivities {
    private static final List<Activity> CREATED = new ArrayList<>();

    private TestActivities() {
    }

    public static void track(Application app) {
        CREATED.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { CREATED.add(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { CREATED.remove(a); }
        });
    }

    public static void endAll() {
        for (Activity activity : new ArrayList<>(CREATED)) {
            try {
                Lifecycle.State state = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
                ActivityController<Activity> controller = ActivityController.of(activity);
                if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause();
                if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop();
                controller.destroy();
            } catch (RuntimeException ignored) {
                // an activity whose own teardown fails is left as it is
            }
        }
        CREATED.clear();
    }
}
