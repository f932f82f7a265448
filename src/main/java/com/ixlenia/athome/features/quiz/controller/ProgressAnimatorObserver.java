/*
 * Keeps a progress ValueAnimator in step with the quiz activity's lifecycle. The animator pauses
 * on ON_PAUSE and resumes on ON_RESUME. On ON_DESTROY it is cancelled and cleared, and the
 * observer unregisters itself.
 */
package com.ixlenia.athome.features.quiz.controller;

import android.animation.ValueAnimator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ixlenia.athome.base.database.TransactionBlock;
import com.ixlenia.athome.features.quiz.ui.QuizInProgressWithLevelActivity;

import org.jetbrains.annotations.NotNull;

public final class ProgressAnimatorObserver implements LifecycleObserver {
    @NotNull
    public final QuizInProgressWithLevelActivity activity;
    @NotNull
    public final TransactionBlock store;
    public final float maxProgress;
    public final float startProgress;
    public final long durationMillis;
    /**
     * This field is never assigned in this class. Every lifecycle handler checks it for null, so
     * events that arrive before it is set do nothing.
     */
    public ValueAnimator animator;

    public ProgressAnimatorObserver(QuizInProgressWithLevelActivity activity,
                                    TransactionBlock store) {
        this.activity = activity;
        this.store = store;
        // Runs between 30 and 0 over 30000 ms, which is one unit per second.
        this.maxProgress = 30f;
        this.startProgress = 0f;
        this.durationMillis = 30000L;

        activity.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pauseAnimator() {
        if (animator != null) {
            animator.pause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resumeAnimator() {
        if (animator != null) {
            animator.resume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void cleanup() {
        if (animator != null) {
            animator.cancel();
        }
        // Clearing the reference after cancel means any later pause or resume call skips the
        // animator.
        animator = null;
        activity.getLifecycle().removeObserver(this);
    }
}
