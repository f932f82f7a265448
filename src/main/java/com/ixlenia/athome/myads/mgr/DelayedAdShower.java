/*
 * On every resume of its lifecycle owner, posts a ViewReadyRunnable to the container, carrying the
 * host, container and onShown callback.
 */
package com.ixlenia.athome.myads.mgr;

import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedAdShower implements DefaultLifecycleObserver {
    public final ViewGroup container;
    public final ViewLifecycleUtils host;
    public final Function0<Unit> onShown;

    public DelayedAdShower(ViewLifecycleUtils host, ViewGroup container, Function0 onShown) {
        this.host = host;
        this.container = container;
        this.onShown = onShown;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // The runnable runs on the view's UI thread after 1000 ms. Each resume posts another one,
        // so quick repeated resumes queue several runs.
        this.container.postDelayed(new ViewReadyRunnable(this.host, this.container, this.onShown), 1000L);
    }
}
