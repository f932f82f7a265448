package inject;

import android.content.Context;

/**
 * Dependency-injection module that hands the application Context to the factories built on it.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
