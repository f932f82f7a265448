package com.ixlenia.athome.features.assemble;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingFragment;

import com.google.common.collect.E0_2;

public abstract class HiltBaseFragment<VB extends E0.a_2> extends BaseBindingFragment<VB> implements n7.b_2 {
    public l7.g_2 componentManager;
    public boolean disableGetContext;
    public volatile l7.e_2 component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built only once. Later calls keep the first one, even if the context has
     * since changed.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new l7.g_2(context, this);
            disableGetContext = i7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless disableGetContext is set. Otherwise it returns
        // the wrapper, never the raw context.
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

        l7.g_2 componentManager = this.componentManager;

        // Re-attaching with a different activity fails this check. The first attach passes because
        // the wrapper is still null.
        N2.b_2.h(componentManager == null || l7.e_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The injected flag limits injection to one run, even when both onAttach overloads fire
        // for a single attach.
        if (!injected) {
            injected = true;
            // The component must implement FragmentInjector and this must be an AssembleFragment,
            // or the casts throw.
            FragmentInjector injector = (FragmentInjector) h();
            injector.inject((AssembleFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) h();
            injector.inject((AssembleFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        var base = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory with the keys and builder taken from this fragment's entry
        // point.
        k7.a_2.c_2 factories = ((k7.a_2.b_2) N2.b_2.l(k7.a_2.b_2.class, this)).a();
        N2.b_2 builder = factories.b;
        E0_2 keys = factories.a;
        return new k7.b_2(keys, base, builder);
    }

    @Override
    public final Object h() {
        // Double-checked locking on a volatile field, so every thread sees the one component
        // instance.
        if (component == null) {
            synchronized(componentLock) {
                if(component == null) component = new l7.e_2(this);
            }
        }
        return component.h();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around this fragment rather than the inflater's
        // own.
        return inflater.cloneInContext(new l7.g_2(inflater, this));
    }
}
