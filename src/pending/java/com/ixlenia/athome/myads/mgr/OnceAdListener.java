package com.ixlenia.athome.myads.mgr;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import com.ixlenia.athome.myads.event.AdLifecycleCallback;

/**
 * Lets only the first of onAdShown or onAdError through. Both set owner.loading, and later calls
 * to either are dropped.
 */
public final class OnceAdListener implements AdLifecycleCallback {
    public final AdLifecycleCallback delegate;
    public final SplashAdController owner;

    public OnceAdListener(SplashAdController manager, AdLifecycleCallback delegate) {
        this.owner = manager;
        this.delegate = delegate;
    }

    @Override
    public void onAdShown() {
        SplashAdController manager = this.owner;
        AdLifecycleCallback cb = this.delegate;
        if (!manager.loading) {
            manager.loading = true;
            // The owner's job, if there is one, gets a(null) before the delegate is told.
            Job job = manager.job;
            if (job != null) {
                job.cancel(null);
            }
            cb.onAdShown();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void onAdClosed() {
        // Close is not gated and is always forwarded.
        this.delegate.onAdClosed();
    }

    @Override
    public void onAdError() {
        SplashAdController manager = this.owner;
        AdLifecycleCallback cb = this.delegate;
        if (!manager.loading) {
            manager.loading = true;
            Job job = manager.job;
            if (job != null) {
                job.cancel(null);
            }
            cb.onAdError();
            Unit unit = Unit.INSTANCE;
        }
    }
}
