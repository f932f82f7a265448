/*
 * Base binding fragment that wires itself into Hilt. It wraps the host context so that lookups go
 * through the fragment's component, creates that component lazily, and injects the fragment on its
 * first attach. Whichever onAttach overload the framework calls first performs the setup, and the
 * injected flag stops a second pass. getContext and the layout inflater both hand out the wrapped
 * context, and view models come from Hilt's default factory layered over the inherited one.
 */
package com.ixlenia.athome.features.assemble;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created on first use from the base context, then kept; null until initComponentManager runs.
     */
    public ContextWrapper componentManager;
    /**
     * Read when the wrapper is made; when true, getContext keeps returning the wrapper even after
     * the base context becomes null.
     */
    public boolean disableGetContext;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a component created on
     * another thread.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so injection is attempted at most once across both onAttach overloads.
     */
    public boolean injected = false;

    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached and the fix flag is off, null is returned instead of a
        // stale wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentManager = this.componentManager;

        // A wrapper left by an earlier attach must belong to this same activity, so attaching to a
        // different one fails here.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            // The cast requires the generated component to implement FragmentInjector, and this
            // fragment to be an AssembleFragment.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject((AssembleFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject((AssembleFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        var base = super.getDefaultViewModelProviderFactory();
        // Hilt's factory wraps the inherited one, so view models it does not handle still fall
        // back to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, base);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while no component exists yet.
        if (component == null) {
            synchronized(componentLock) {
                if(component == null) component = new FragmentComponentManager(this);
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context makes views inflated by this fragment see the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
