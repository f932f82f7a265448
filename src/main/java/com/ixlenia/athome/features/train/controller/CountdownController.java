/*
 * Runs a countdown that pauses and resumes with a LifecycleRegistry. remainingMillis starts as
 * durationProvider's seconds times 1000. startTimer launches a CountdownTickTimer, which writes
 * remainingMillis and lastTickSeconds back into this object and calls the tick and finish
 * callbacks. ON_PAUSE cancels the running timer and sets wasPaused. ON_RESUME starts again from
 * remainingMillis. ON_DESTROY cancels and unregisters. The constructor does not start the timer; a
 * caller must call startTimer.
 */
package com.ixlenia.athome.features.train.controller;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Controller for a countdown timer with interval callbacks.
 */
public final class CountdownController implements LifecycleObserver {
    @NotNull
    public final Function0<Float> durationProvider;
    @NotNull
    public final LifecycleRegistry lifecycle;
    @NotNull
    public final Function1<Integer, Unit> onTickCallback;
    @NotNull
    public final Function0<Unit> onFinishCallback;
    public CountDownTimer timer;
    /**
     * Set from the duration at construction and reset, then overwritten by the tick timer on every
     * tick and set to 0 on finish.
     */
    public float remainingMillis;
    public boolean wasPaused;
    /**
     * While true, onResume leaves a paused timer stopped and keeps wasPaused set.
     */
    public boolean isHeld;
    /**
     * Set by cancelTimer and cleared by startTimer. While set, onResume does nothing.
     */
    public boolean isCancelled;
    /**
     * Null until the first tick, so that tick always reaches onTickCallback.
     */
    public Integer lastTickSeconds;

    public CountdownController(@NotNull Function0<Float> durationProvider,
                               @NotNull LifecycleRegistry lifecycle,
                               @NotNull Function1<Integer, Unit> onTickCallback,
                               @NotNull Function0<Unit> onFinishCallback) {
        this.durationProvider = durationProvider;
        this.lifecycle = lifecycle;
        this.onTickCallback = onTickCallback;
        this.onFinishCallback = onFinishCallback;
        // The provider's value is in seconds, e.g. 30f becomes 30000 ms.
        this.remainingMillis = durationProvider.invoke() * 1000.0f;
        this.lifecycle.addObserver(this);
    }

    public final void reset() {
        // Because cancelTimer sets isCancelled, a reset countdown stays stopped across resume
        // until startTimer is called again.
        cancelTimer();
        this.remainingMillis = durationProvider.invoke() * 1000.0f;
    }

    public final void startTimer(float durationMillis) {
        isCancelled = false;
        CountDownTimer t = timer;
        // Any previous timer is cancelled first, so only one timer ever drives the shared fields.
        if (t != null) {
            t.cancel();
        }
        long now = System.currentTimeMillis();
        // The end time comes from the wall clock now, so the tick timer can work out remaining
        // time from a fixed point.
        CountdownTickTimer timer = new CountdownTickTimer(now + (long) durationMillis, this, (long) durationMillis);
        this.timer = timer.start();
    }

    public final void cancelTimer() {
        CountDownTimer t = timer;
        if (t != null) {
            t.cancel();
        }
        timer = null;
        isCancelled = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        // Restart only after a real pause, only when neither cancelled nor held, and only with time left.
        if (isCancelled || remainingMillis <= 0) return;
        if (wasPaused) {
            if (!isHeld) {
                // wasPaused is cleared only when a restart happens. A held timer keeps it set, so
                // a later resume can still restart it.
                startTimer(remainingMillis);
                wasPaused = false;
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        CountDownTimer t = timer;
        // Only a live timer marks a pause. After cancelTimer the timer is null, so pausing does
        // not set wasPaused.
        if (t != null) {
            t.cancel();
            wasPaused = true;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        cancelTimer();
        lifecycle.removeObserver(this);
    }
}
