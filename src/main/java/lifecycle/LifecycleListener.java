package lifecycle;

/** Told when the app as a whole goes to the background or comes back (see ForegroundTracker). */
public interface LifecycleListener {
    void onForeground();

    void onBackground();
}
