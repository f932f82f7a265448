package managers;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt's activity component manager, with the accessor names the activity bases call, and the
 * activity's ComponentHolder (one per manager).
 */
public final class HiltComponentManager extends ActivityComponentManager {
    private ComponentHolder holder;

    public HiltComponentManager(Activity activity) {
        super(activity);
    }

    public Object component() {
        return generatedComponent();
    }

    public synchronized ComponentHolder componentHolder() {
        if (holder == null) {
            holder = new ComponentHolder();
        }
        return holder;
    }

    public ComponentHolder savedStateHolder() {
        return componentHolder();
    }

    public ComponentHolder getSavedStateHolder() {
        return componentHolder();
    }
}
