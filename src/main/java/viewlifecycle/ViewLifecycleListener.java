package viewlifecycle;

/** Told when the screen holding a view is paused and resumed. */
public interface ViewLifecycleListener {
    void onPause();

    void onResume();
}
