package com.ixlenia.athome.myads.mgr;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import com.ixlenia.athome.myads.event.AdLifecycleCallback;

import nativead.NativeAdHolder;

/**
 * Lets only the first of onAdShown or onAdError through. Both set owner.isLoading, and later calls
 * to either are dropped. As the splash native ad's listener, its end closes and its failure is an
 * error.
 */
public final class OnceAdListener implements AdLifecycleCallback, NativeAdHolder.Listener {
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
        if (!manager.isLoading()) {
            manager.setLoading(true);
            // The owner's job, if there is one, is cancelled before the delegate is told.
            Job job = manager.getJob();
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
        if (!manager.isLoading()) {
            manager.setLoading(true);
            Job job = manager.getJob();
            if (job != null) {
                job.cancel(null);
            }
            cb.onAdError();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void onAdSuccess() {
        onAdClosed();
    }

    @Override
    public void onAdFail() {
        onAdError();
    }
}
