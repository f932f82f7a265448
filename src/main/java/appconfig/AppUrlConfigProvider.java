/*
 * Holds one AppUrlConfig, created along with the single INSTANCE, and every get() call returns
 * that same object, typed as Object.
 */
package appconfig;

/** Hands out the app's one AppUrlConfig. */
public final class AppUrlConfigProvider {
    public static final AppUrlConfigProvider INSTANCE = new AppUrlConfigProvider();

    private final AppUrlConfig config = new AppUrlConfig();

    private AppUrlConfigProvider() {
    }

    public Object get() {
        return config;
    }
}
