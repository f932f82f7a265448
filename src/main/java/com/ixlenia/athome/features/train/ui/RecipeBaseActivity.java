/*
 * Same shape as HomeBaseActivity: one lazily built component manager serves generatedComponent and
 * the default ViewModel factory, and the component holder has creation extras only between
 * onCreate and onDestroy. The difference is that injection is registered as an
 * ActivityInjectCallback of kind 1 through addOnContextAvailableListener.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixlenia.athome.features.recipe.module.ui.ActivityInjectCallback;

import base.ActivityHost;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentHolder;
import managers.HiltComponentManager;
import androidx.viewbinding.ViewBinding;
import viewmodels.ViewModelFactories;

public abstract class RecipeBaseActivity<VB extends ViewBinding>
    extends ActivityHost<VB> implements GeneratedComponentManager {
  public ComponentHolder holder;
  public volatile HiltComponentManager cachedComponentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public RecipeBaseActivity() {
    addOnContextAvailableListener(new ActivityInjectCallback(this, 1));
  }

  /**
   * The unlocked null check avoids taking componentLock once the manager is built. The repeated
   * check inside the lock makes sure only one HiltComponentManager is ever stored, even when two
   * threads race.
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
    // Extras are attached only if the application exposes generated components and the holder asks
    // for them. If onCreate never gets this far, holder stays null, and onDestroy allows for that.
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
