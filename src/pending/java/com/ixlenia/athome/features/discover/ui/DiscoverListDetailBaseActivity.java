package com.ixlenia.athome.features.discover.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import base.ActivityHost;

/**
 * Base for the list detail activity. It registers its inject listener at construction, so every
 * instance gets one.
 */
public abstract class DiscoverListDetailBaseActivity<VB extends E0.a_2> extends ActivityHost<VB> implements n7.b_2 {
    public l7.f_2 savedStateHandleHolder;
    public volatile l7.a_2 componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DiscoverListDetailBaseActivity() {
        p(new DiscoverListDetailInjectListener(this, 0));
    }

    /**
     * componentManager is volatile and checked again under componentLock, so at most one l7.a_2 is
     * built per activity and other threads see it fully constructed.
     */
    public final l7.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new l7.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object h() {
        return getComponentManager().h();
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // With any other application type the holder stays null, and onDestroy then skips clearing
        // it.
        if (!(getApplication() instanceof n7.b_2)) {
            return;
        }
        l7.f_2 holder = getComponentManager().b();
        this.savedStateHandleHolder = holder;
        if (holder.a()) {
            this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        l7.f_2 componentHolder = this.savedStateHandleHolder;
        // Null when onCreate returned early. Otherwise this clears the field onCreate may have
        // set.
        if (componentHolder != null) {
            componentHolder.a = null;
        }
    }
}
