/*
 * Hilt base activity for the train intro screen, with the same component manager, ViewModel
 * factory and holder handling as the other train base activities. The constructor queues
 * TrainIntroStartAction, which sets injected and delivers the activity to the component. Here
 * onCreate and onDestroy are not final, so subclasses must call super for the holder to be filled
 * and cleared.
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

public abstract class TrainIntroBaseActivity<VB extends ViewBinding>
    extends ActivityHost<VB>
	implements GeneratedComponentManager {
		public ComponentHolder holder;
		public volatile HiltComponentManager cachedComponentManager;
		public final Object componentLock = new Object();
		public boolean injected = false;

		public TrainIntroBaseActivity() {
			addContextReadyAction(new TrainIntroStartAction(this));
		}

  /**
   * The manager is created at most once. After the volatile field is set, later calls return it
   * without locking, and the check under componentLock settles a race between threads.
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
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application is not a GeneratedComponentManager, no holder is fetched and no extras
    // are attached, and onDestroy then leaves holder alone.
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
