/*
 * Restarts a splash-ad timer job when the app comes back to the foreground, and cancels that job
 * when the app goes to the background, using the utilcode app-status callbacks. observe adds this
 * object to a Lifecycle and registers activityCallback. onDestroy of that lifecycle unregisters
 * the callback, so observe must run first for the two to match. A restart happens only while the
 * static restartOnResume flag is true, and every instance shares that flag.
 */
package com.ixlenia.athome.framework.ext;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.k_2;

import com.blankj.utilcode.util.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public final class ForegroundObserver implements DefaultLifecycleObserver {

    @NotNull
    public final Utils.OnAppStatusChangedListener activityCallback = new Utils.OnAppStatusChangedListener() {
        @Override
        public final void onForeground(Activity activity) {
            boolean restart = ForegroundObserver.restartOnResume;
            ForegroundObserver observer = ForegroundObserver.this;
            if (restart) {
                // Cancelling first keeps at most one timer job per observer, and the returned job
                // then takes its place in timerJob.
                Job job = observer.timerJob;
                if (job != null) {
                    job.cancel(null);
                }
                observer.timerJob = ADExtKt.fetchSplashAdIfStale((kotlin.jvm.functions.Function0) new k_2(observer, 8));
            }
        }

        @Override
        public final void onBackground(Activity activity) {
            Job job = ForegroundObserver.this.timerJob;
            if (job != null) {
                job.cancel(null);
            }
        }
    };

    public static boolean restartOnResume;
    public Function0<Unit> onResumeAction;
    public Job timerJob;

    public final void observe(@NotNull Lifecycle lifecycleOwner, @NotNull Function0<Unit> processAction) {
        lifecycleOwner.addObserver(this);
        // A later call replaces the stored action.
        this.onResumeAction = processAction;
        Utils.OnAppStatusChangedListener callback = this.activityCallback;
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(callback);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        Utils.OnAppStatusChangedListener callback = this.activityCallback;
        com.blankj.utilcode.util.AppUtils.unregisterAppStatusChangedListener(callback);
    }
}
