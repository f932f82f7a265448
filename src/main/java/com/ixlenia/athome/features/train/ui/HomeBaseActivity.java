/*
 * Gives a view-binding activity its own Hilt component and connects that component to ViewModel
 * creation. A single lazily built component manager backs both generatedComponent and the default
 * ViewModel factory. onCreate gives the default creation extras to the component holder, and
 * onDestroy releases them. A HomeContextReadyAction of kind 1 is queued in the constructor so that
 * it runs when the context becomes ready.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixlenia.athome.butt.home.HomeContextReadyAction;

import base.ActivityHost;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentHolder;
import managers.HiltComponentManager;
import androidx.viewbinding.ViewBinding;
import viewmodels.ViewModelFactories;

public abstract class HomeBaseActivity<VB extends ViewBinding>
    extends ActivityHost<VB> implements GeneratedComponentManager {
  public ComponentHolder holder;
  public volatile HiltComponentManager cachedComponentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HomeBaseActivity() {
    addContextReadyAction(new HomeContextReadyAction(this, 1));
  }

  /**
   * Uses double-checked locking on the volatile field. Once the manager exists, the lock is
   * skipped. The second check under componentLock stops two threads from each building a manager.
   */
  public final HiltComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new HiltComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application is itself a GeneratedComponentManager.
    // Otherwise holder stays null, and onDestroy skips the cleanup.
    if (getApplication() instanceof GeneratedComponentManager) {
      holder = componentManager().componentHolder();
      if (holder.needsCreationExtras()) {
        holder.creationExtras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (holder != null) {
      holder.creationExtras = null;
    }
  }
}
