/*
 * Base fragment that attaches a Hilt component to a BindingFragment and injects it as a
 * RecipeHomeFragment on first attach. It wraps the host context once, builds one
 * FragmentComponentManager lazily, and serves the wrapped context through getContext and the
 * layout inflater. The Context overload of onAttach can also run the Activity overload through its
 * super call. The shared injected flag means FragmentInjector.inject runs once per instance,
 * whichever overload gets there first. A subclass that is not a RecipeHomeFragment fails the cast
 * with ClassCastException.
 */
package com.ixlenia.athome.features.recipe.module.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import basefragment.BindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltRecipeFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created on first initComponentContext and kept for the fragment's lifetime. Because it is
     * kept, onAttach(Activity) rejects a later attach to a different activity.
     */
    public ContextWrapper componentContext;
    /**
     * Stores whether FragmentGetContextFix is disabled. True lets getContext return the wrapper
     * even when the fragment's own context is null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Flipped to true before inject is called, so re-entry through the other onAttach overload
     * skips injection.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            RecipeHomeFragment fragment = (RecipeHomeFragment) this;
            injector.inject(fragment);
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Runs before initComponentContext reuses the wrapper. Null passes, the same activity
        // passes, and another activity throws IllegalStateException with the message shown.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            RecipeHomeFragment fragment = (RecipeHomeFragment) this;
            injector.inject(fragment);
        }

    }

    public final void initComponentContext() {
        // Guarded by null, so the wrapper and the flag reflect the first attach only.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // For example, a detached fragment with the flag false gets null, while with the flag true
        // it gets the wrapper built earlier.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The default factory must be non-null before it can be wrapped; a null throws
        // NullPointerException here.
        Objects.requireNonNull(defaultFactory);
        // Hilt's factory (the fragment entry point's key set and ViewModel component builder)
        // over the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final Object generatedComponent() {
        // The lock is entered only while the manager is still null, and the inner check stops a
        // second manager from being built.
        if (this.fragmentComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive a context wrapper tied to this fragment's
        // component.
        LayoutInflater newInflater = superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
        return newInflater;
    }
}
