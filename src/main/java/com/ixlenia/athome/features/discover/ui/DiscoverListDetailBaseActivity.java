/*
 * Wires Hilt into a discover list-detail activity. A context-available listener registered in the
 * constructor runs injection once, and the component manager is created lazily and then reused.
 * The default view-model factory is wrapped by Hilt's activity factory. onCreate fetches the
 * SavedStateHandleHolder only when the application is itself a Hilt component manager, and
 * onDestroy clears the holder if one was set.
 */
package com.ixlenia.athome.features.discover.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import base.ActivityHost;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DiscoverListDetailBaseActivity<VB extends androidx.viewbinding.ViewBinding> extends ActivityHost<VB> implements GeneratedComponentManager<Object> {
    /**
     * Null until onCreate runs under a Hilt application, which is why onDestroy tests it before
     * clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager = null;
    public final Object componentLock = new Object();
    /**
     * Set by the inject listener so injection runs only once even if the context becomes available
     * again.
     */
    public boolean injected = false;

    public DiscoverListDetailBaseActivity() {
        // Registered in the constructor so it fires when the context is attached, before onCreate.
        addOnContextAvailableListener(new DiscoverListDetailInjectListener(this, 0));
    }

    /**
     * componentManager is volatile and checked again under componentLock, so at most one ActivityComponentManager is
     * built per activity and other threads see it fully constructed.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass default, which it falls back to for view
        // models Hilt does not handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Without a Hilt application there is no holder to set up, so the method returns right
        // after the superclass call.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // Only a holder that reports itself invalid is given the activity's default view-model
        // creation extras.
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentHolder = this.savedStateHandleHolder;
        if (componentHolder != null) {
            // Cleared after super.onDestroy, so the superclass teardown still runs with the holder
            // intact.
            componentHolder.clear();
        }
    }
}
