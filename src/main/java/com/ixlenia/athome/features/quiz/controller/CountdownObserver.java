/*
 * Counts down in one-second steps, reporting rounded seconds through onTick and calling onFinish
 * at zero, in step with an Android lifecycle. The constructor registers with the lifecycle and
 * starts the timer at once. ON_PAUSE cancels it, ON_RESUME restarts it from remainingMillis, and
 * ON_DESTROY cancels it and unregisters.
 */
package com.ixlenia.athome.features.quiz.controller;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.config.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class CountdownObserver implements LifecycleObserver {
    @NotNull
    public final Lifecycle lifecycle;
    @NotNull
    public final Function1<Integer, Unit> onTick;
    @NotNull
    public final Function0<Unit> onFinish;
    public CountDownTimer timer;
    /**
     * Written on every tick and read on resume. It starts at initialSeconds * 1000, so 30 gives
     * 30000.
     */
    public float remainingMillis;
    public boolean paused;

    public CountdownObserver(float initialSeconds, 
                             @NotNull Lifecycle lifecycle, 
                             @NotNull Function1<? super Integer, Unit> onTick, 
                             @NotNull Function0<Unit> onFinish) {
        this.lifecycle = lifecycle;
        this.onTick = (Function1<Integer, Unit>) onTick;
        this.onFinish = onFinish;
        this.remainingMillis = initialSeconds * 1000;
        
        lifecycle.addObserver(this);
        startTimer(remainingMillis);
    }

    public void startTimer(float durationMillis) {
        // Cancelling first keeps at most one timer running when resume calls this method again.
        if (timer != null) {
            timer.cancel();
        }
        
        // Update initial display
        int seconds = AppConfig.roundToInt(durationMillis / 1000f);
        onTick.invoke(seconds);
        
        timer = new CountDownTimer((long) durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                int currentSeconds = AppConfig.roundToInt(millisUntilFinished / 1000f);
                onTick.invoke(currentSeconds);
            }

            @Override
            public void onFinish() {
                // This resolves to the timer's own onTick, so remainingMillis becomes 0 and the
                // callback sees 0 before onFinish. A later resume then starts nothing.
                onTick(0);
                onFinish.invoke();
            }
        };
        timer.start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (timer != null) {
            timer.cancel();
        }
        paused = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // The paused check skips the first ON_RESUME after construction, when the timer is already
        // running. A restart begins from the time saved at the last tick.
        if (paused) {
            if (remainingMillis > 0) {
                startTimer(remainingMillis);
            }
            paused = false;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stop() {
        if (timer != null) {
            timer.cancel();
        }
        paused = true;
        lifecycle.removeObserver(this);
    }
}
