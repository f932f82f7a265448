/*
 * Base activity that hooks a view-binding ActivityHost into Hilt. One ActivityComponentManager is
 * created lazily and supplies generatedComponent. ViewModels come from Hilt's activity factory
 * layered over the default one. The constructor registers a SharedActivityInjectListener with type
 * 1 for when the context becomes available. onCreate and onDestroy set up and clear the
 * SavedStateHandleHolder, and only do so when the application is a GeneratedComponentManager.
 */
package com.ixlenia.athome.features.recipe.module.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixlenia.athome.features.discover.ui.SharedActivityInjectListener;

import base.ActivityHost;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltRecipeTabBase<VB extends androidx.viewbinding.ViewBinding> extends ActivityHost<VB> implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder extrasHolder;
    /**
     * volatile pairs with the double-checked locking in getComponentManager, so that an unlocked
     * reader never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltRecipeTabBase() {
        this.addOnContextAvailableListener(new SharedActivityInjectListener(this, 1));
    }

    public final ActivityComponentManager getComponentManager() {
        // Only the first callers, who see null, take componentLock. The inner check makes sure a
        // single manager is built.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The ActivityHost default factory becomes the fallback inside Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // extrasHolder stays null unless the application implements GeneratedComponentManager; onDestroy relies on
        // that null check.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.extrasHolder = this.getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.extrasHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.extrasHolder;
        if (holder != null) {
            holder.clear();
        }

    }
}
