package safety;

import java.util.Set;

/** The same crash record as CrashShield, under the names some call sites use. */
public final class CrashGuard {
    public static final Set<Object> crashingObjects = CrashShield.crashingObjects;
    public static final Set<Object> disabledClasses = CrashShield.crashingObjects;

    private CrashGuard() {
    }

    public static void handleThrowable(Object owner, Throwable throwable) {
        CrashShield.handleThrowable(owner, throwable);
    }
}
