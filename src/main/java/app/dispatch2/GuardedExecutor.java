package app.dispatch2;

import android.util.Log;

/**
 * An executor whose workers report a task's failure to it before passing it on (SwitchRunnable
 * kind 1 runs a task for one of its workers).
 */
public class GuardedExecutor {
    private static final String TAG = "GuardedExecutor";

    /** Logs a task failure; the failure still reaches the worker's caller. */
    public void reportFailure(Throwable error) {
        Log.e(TAG, "task failed", error);
    }

    /** One worker of the executor. */
    public static final class Worker {
        public final GuardedExecutor owner;

        public Worker(GuardedExecutor owner) {
            this.owner = owner;
        }
    }
}
