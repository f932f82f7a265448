/*
 * Abstract base for binding-based train activities that take part in Hilt injection. The
 * constructor registers an inject listener, and getComponentManager creates the component manager
 * once, on first use. The view-model factory and generatedComponent both go through that manager.
 * onCreate attaches the default view-model creation extras to the saved-state holder, and
 * onDestroy releases them.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

import com.ixlenia.athome.features.discover.ui.SharedActivityInjectListener;

import dagger.hilt.internal.GeneratedComponentManager;

import managers.ComponentHolder;
import managers.HiltComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TrainBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB>
        implements GeneratedComponentManager {

    /**
     * The lazily created component manager for this activity.
     */
    public volatile HiltComponentManager componentManager;

    /**
     * Set in onCreate only when the Application is a GeneratedComponentManager; otherwise it stays
     * null, which onDestroy checks.
     */
    public ComponentHolder savedStateHandleHolder;

    /**
     * The lock for lazily creating the component manager.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public TrainBaseActivity() {
        // Registered in the constructor so it is in place when ComponentActivity dispatches
        // context availability during its onCreate.
        addOnContextAvailableListener(new SharedActivityInjectListener(this, 2));
    }

    public final HiltComponentManager getComponentManager() {
        // Double-checked locking: once set, the volatile field lets callers skip the lock, and the
        // second check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory, so Hilt view models can be
        // created with their dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHolder();
            // Extras are assigned only when the holder reports invalid; a valid holder keeps the
            // extras it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Cleared on destroy so the holder does not keep the extras of this activity.
            savedStateHandleHolder.extras = null;
        }
    }
}
