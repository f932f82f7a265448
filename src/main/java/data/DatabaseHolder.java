package data;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A listener runnable picked by kind: kind 6 marks its flag once the future it listens to is done
 * (a cancelled future then no longer gets its result). The nested types are the timer callbacks
 * app.task.TaskRunnable runs (its kind 3 fires one).
 */
public final class DatabaseHolder implements Runnable {
    public final Object target;
    public final int kind;

    public DatabaseHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((AtomicBoolean) target).set(true);
        }
    }

    /** A callback a timed task is built for. */
    public interface Callback {
    }

    /** A timed callback; fire() runs it once its time has come. */
    public interface TimedCallback extends Callback {
        void fire();
    }
}
