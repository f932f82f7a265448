/*
 * Runnable whose behaviour depends on type. target is cast without checks, so it must match the
 * type: a ScrollTracker for 0 and an InnerActivity for anything else; a mismatch throws
 * ClassCastException.
 */
package unnamed;

import com.tp.adx.sdk.ui.InnerActivity;

import kotlin.jvm.functions.Function1;

public final class UiTask implements Runnable {
    public final int type;
    public final Object target;

    public UiTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Type 0 reports the scroll position and repeats while scrolling; any other type reveals hidden views.
    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ScrollTracker scrollTracker = (ScrollTracker) target;
                Function1 listener = scrollTracker.listener;
                if (listener != null) {
                    listener.invoke(scrollTracker.scrollY);
                }
                // Re-posting itself keeps a 500 ms cadence, and the loop ends only when pending is
                // false at the moment the task runs.
                if (scrollTracker.pending) {
                    scrollTracker.handler.postDelayed(this, 500L);
                }
                return;
            }
            default: {
                InnerActivity activity = (InnerActivity) target;
                // 8 is View.GONE and 0 is View.VISIBLE; the views are shown only if both checked
                // views are gone, and z and A are the pair made visible.
                if (activity.z.getVisibility() == 8 && activity.C.getVisibility() == 8) {
                    activity.z.setVisibility(0);
                    activity.A.setVisibility(0);
                }
                return;
            }
        }
    }
}
