package com.ixlenia.athome.myads.mgr;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdSessionState {
    public static final Object instanceLock = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new androidx.room.q_2(9));
    /**
     * lastAdTimestamp is a plain field. Only the counter and flags below are atomic.
     */
    public long lastAdTimestamp;
    public final AtomicInteger loadCount = new AtomicInteger(0);
    public final AtomicBoolean isLoaded = new AtomicBoolean(false);
    public final AtomicBoolean isClicked = new AtomicBoolean(false);
    /** Whether a full-screen ad is on screen; the diet page clears it when it opens. */
    public final AtomicBoolean isShowing = new AtomicBoolean(false);

    /** The one session state (same as SessionHolder.getInstance()). */
    public static AdSessionState getInstance() {
        return SessionHolder.getInstance();
    }

    public static final class SessionHolder {
        public static AdSessionState getInstance() {
            // The value from instanceLock's getValue is cast here. A value of any other type
            // throws ClassCastException.
            return (AdSessionState) ((kotlin.Lazy) AdSessionState.instanceLock).getValue();
        }
    }
}
