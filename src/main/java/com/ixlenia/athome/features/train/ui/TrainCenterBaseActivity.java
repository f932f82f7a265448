/*
 * Hilt base activity for the train center screens. One lazily built component manager backs
 * generatedComponent and the default ViewModel factory. The component holder gets the default
 * creation extras in onCreate and loses them in onDestroy. The constructor queues
 * ActivityTaskRunner kind 0, which uses the injected flag to inject once.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import base.ActivityHost;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentHolder;
import managers.HiltComponentManager;
import androidx.viewbinding.ViewBinding;
import viewmodels.ViewModelFactories;

public abstract class TrainCenterBaseActivity<VB extends ViewBinding>
    extends ActivityHost<VB> implements GeneratedComponentManager {
  public ComponentHolder holder;
  public volatile HiltComponentManager cachedComponentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public TrainCenterBaseActivity() {
    addContextReadyAction(new ActivityTaskRunner(this, 0));
  }

  /**
   * Double-checked locking: the volatile read skips synchronization once the manager exists. The
   * re-check under componentLock keeps two threads from creating separate managers.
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
    // holder is set only when the application is a GeneratedComponentManager. In every other case
    // it stays null, which is why onDestroy checks it first.
    if (getApplication() instanceof GeneratedComponentManager) {
      holder = componentManager().componentHolder();
      if (holder.needsCreationExtras()) {
        holder.creationExtras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (holder != null) {
      holder.creationExtras = null;
    }
  }
}
