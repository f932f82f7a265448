package com.ixlenia.athome.features.recipe.module.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.E0_2;

import java.util.Objects;

import basefragment.BindingFragment;

public abstract class HiltRecipeFragment<VB extends E0.a_2> extends BindingFragment<VB> implements n7.b_2 {
    public l7.g_2 componentContext;
    public boolean contextReady;
    public volatile l7.e_2 fragmentComponentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        // Both onAttach overloads may run; the flag makes injection happen once. The cast requires
        // this to be a RecipeSurveyFragment.
        if (!this.injected) {
            this.injected = true;
            ((FragmentAdapterCallback) this.h()).bindAdapter((RecipeSurveyFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l7.g_2 componentContext = this.componentContext;
        // Rejects a second attach to a different activity once the context is wrapped, as the
        // message states.
        N2.b_2.h(componentContext == null || l7.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentAdapterCallback) this.h()).bindAdapter((RecipeSurveyFragment) this);
        }

    }

    public final void initComponentContext() {
        // Wraps only once; contextReady is taken from the unwrapped context at that moment.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new l7.g_2(context, this);
            this.contextReady = i7.a_2.a(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only when unattached and contextReady is false; otherwise it returns the
        // wrapped context, even after detach.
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
        k7.a_2.c_2 internalFactory = ((k7.a_2.b_2) N2.b_2.l(k7.a_2.b_2.class, this)).a();
        // Throws if the superclass returns no default factory.
        Objects.requireNonNull(defaultFactory);
        N2.b_2 componentBuilder = internalFactory.b;
        E0_2 keySet = internalFactory.a;
        return new k7.b_2(keySet, defaultFactory, componentBuilder);
    }

    @Override
    public final Object h() {
        // Double-checked locking; volatile keeps other threads from seeing a partly built manager.
        if (this.fragmentComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new l7.e_2(this);
                }
            }
        }

        return this.fragmentComponentManager.h();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the wrapped context rather than the raw one.
        LayoutInflater newInflater = superInflater.cloneInContext(new l7.g_2(superInflater, this));
        return newInflater;
    }
}
