/*
 * Records whether the inner listener was last resumed or paused. The constructor adds a
 * LifecycleObserver2 to the given l_2's R while holding its f0 lock. The observer sets attached on
 * onResume and clears it on onPause.
 */
package app.dorrarix;

import android.view.View;

import com.yandex.div.core.view2.l_2;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import viewlifecycle.ViewLifecycleListener;

public final class ViewVisibilityTracker {
    public boolean attached;

    public static WeakReference<View> lastView;

    @NotNull
    public final LifecycleObserver2 callback;

    public Object tag;

    public ViewVisibilityTracker(@NotNull l_2 div) {
        this.callback = new LifecycleObserver2();
        synchronized (div.f0) {
            div.R.a(callback);
        }
    }

    public final class LifecycleObserver2 implements ViewLifecycleListener {
        public boolean visible;

        @Override
        public final void onPause() {
            attached = false;
            if(!visible) {
                tag = null;
            }
        }

        @Override
        public final void onResume() {
            // Resuming resets visible, so the next pause drops tag unless visible becomes true in
            // between.
            attached = true;
            visible = false;
        }
    }

}
