/*
 * Base activity that wires in a generated dependency component. The constructor registers an
 * injection callback, and componentManager lazily creates one HiltComponentManager per activity
 * that serves generatedComponent. onCreate attaches a saved-state holder only when the application
 * itself is a GeneratedComponentManager, and onDestroy clears the creation extras that onCreate
 * stored.
 */
package com.ixlenia.athome.butt.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import base.ActivityHost;
import androidx.viewbinding.ViewBinding;
import managers.ComponentHolder;
import managers.HiltComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodels.ViewModelFactories;

public abstract class HomeBaseActivity<VB extends ViewBinding> extends ActivityHost<VB> implements GeneratedComponentManager {
    /**
     * Volatile is required for the double-checked locking in componentManager; without it another
     * thread could see a partly constructed manager.
     */
    public volatile HiltComponentManager componentHolder;
    public ComponentHolder savedStateHolder;
    public final Object lock = new Object();
    public boolean injected;

    public HomeBaseActivity() {
        super();
        this.injected = false;
        // Registered in the constructor so injection runs when the context becomes available,
        // which happens inside super.onCreate.
        addOnContextAvailableListener(new DelegatingCallback(this, 0));
    }

    public final HiltComponentManager componentManager() {
        // The outer null check avoids locking on later calls; the inner one, under the lock, keeps
        // two threads from both creating a manager.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new HiltComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is passed in as the fallback that ViewModelFactories wraps.
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().component();
    }

    @Override
    public final void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        final boolean app_bg_type = this.getApplication() instanceof GeneratedComponentManager;


        // If the application is not a GeneratedComponentManager, savedStateHolder stays null,
        // which is why onDestroy checks for null.
        if (app_bg_type) {
            this.savedStateHolder = componentManager().savedStateHolder();
            if (savedStateHolder.needsExtras()) {
                savedStateHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.savedStateHolder != null) {
            // Dropping the extras on destroy stops the holder from keeping this activity's
            // creation extras after the activity is gone.
            this.savedStateHolder.extras = null;
        }
    }
}
