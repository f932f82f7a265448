package com.ixlenia.athome.framework.ext;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.k_2;

import com.blankj.utilcode.util.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.I0_2;
import kotlinx.coroutines.u0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Ties one callback's registration to a lifecycle: observe adds it to the utilcode list and
 * onDestroy removes it again.
 */
public final class ForegroundObserver implements DefaultLifecycleObserver {

    @NotNull
    public final h_2.b_2 activityCallback = new h_2.b_2() {
        @Override
        public final void a(Activity activity) {
            boolean restart = ForegroundObserver.restartOnResume;
            ForegroundObserver observer = ForegroundObserver.this;
            // Nothing restarts unless restartOnResume is set. The old job is cancelled before a
            // new one is stored, so only one timer job is held at a time.
            if (restart) {
                u0_2 job = observer.timerJob;
                if (job != null) {
                    job.a(null);
                }
                observer.timerJob = ADExtKt.fetchSplashAdIfStale(new k_2(observer, 8));
            }
        }

        @Override
        public final void b(Activity activity) {
            // Cancels but keeps the reference, so the next restart cancels it again before
            // replacing it.
            u0_2 job = ForegroundObserver.this.timerJob;
            if (job != null) {
                job.a(null);
            }
        }
    };

    public static boolean restartOnResume;
    public Function0<Unit> onResumeAction;
    public I0_2 timerJob;

    public final void observe(@NotNull Lifecycle lifecycleOwner, @NotNull Function0<Unit> processAction) {
        lifecycleOwner.addObserver(this);
        this.onResumeAction = processAction;
        h_2.b_2 callback = this.activityCallback;
        // Each observe call adds the callback again, and only onDestroy removes it.
        com.blankj.utilcode.util.k_2.z.u.add(callback);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        h_2.b_2 callback = this.activityCallback;
        com.blankj.utilcode.util.k_2.z.u.remove(callback);
    }
}
