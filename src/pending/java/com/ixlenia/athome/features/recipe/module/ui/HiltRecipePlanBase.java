package com.ixlenia.athome.features.recipe.module.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixlenia.athome.features.discover.ui.DiscoverListDetailInjectListener;

import baseactivity.ActivityHost;

public abstract class HiltRecipePlanBase<VB extends E0.a_2> extends ActivityHost<VB> implements n7.b_2 {
    public l7.f_2 extrasHolder;
    public volatile l7.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltRecipePlanBase() {
        // Registers the injection callback; DiscoverListDetailInjectListener and the argument 1
        // choose what it injects.
        this.p(new DiscoverListDetailInjectListener(this, 1));
    }

    public final l7.a_2 getComponentManager() {
        // Double-checked locking; volatile keeps other threads from seeing a partly built manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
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
        return this.getComponentManager().h();
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // extrasHolder stays null unless the application implements n7.b_2; onDestroy relies on
        // that null check.
        if (this.getApplication() instanceof n7.b_2 && (this.extrasHolder = this.getComponentManager().b()).a()) {
            this.extrasHolder.a = this.getDefaultViewModelCreationExtras();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        l7.f_2 holder = this.extrasHolder;
        if (holder != null) {
            // Drops the stored creation extras so the holder no longer references them after
            // destroy.
            holder.a = null;
        }

    }
}
