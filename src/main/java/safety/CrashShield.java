package safety;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Crash shield for the bundled SDK code paths: once a guarded class or object has thrown, it is
 * recorded here and the callers skip it from then on. The set has several names at call sites.
 */
public final class CrashShield {
    public static final Set<Object> crashingObjects = Collections.synchronizedSet(new HashSet<>());
    public static final Set<Object> crashingClasses = crashingObjects;
    public static final Set<Object> disabledClasses = crashingObjects;
    public static final Set<Object> disabled = crashingObjects;

    private CrashShield() {
    }

    /** Records that owner threw; the throwable itself is not rethrown. */
    public static void handleThrowable(Object owner, Throwable throwable) {
        if (owner != null) {
            crashingObjects.add(owner);
        }
    }

    public static void handle(Object owner, Throwable throwable) {
        handleThrowable(owner, throwable);
    }
}
