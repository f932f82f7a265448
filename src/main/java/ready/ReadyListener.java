package ready;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Called once the activity's context is available (time to inject its dependencies); usable
 * wherever an OnContextAvailableListener is taken.
 */
public interface ReadyListener extends OnContextAvailableListener {
    void onReady();

    @Override
    default void onContextAvailable(Context context) {
        onReady();
    }
}
