/*
 * Returns Hilt's activity ViewModel factory built over the given delegate, so view models set up
 * for Hilt injection are created by Hilt and others fall back to the delegate; forActivity only
 * forwards to create.
 */
package viewmodels;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** The activity ViewModel factory: Hilt's factory over the activity's default one. */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory create(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    public static ViewModelProvider.Factory forActivity(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return create(activity, delegate);
    }
}
