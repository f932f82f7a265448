/*
 * Runs one of two setup steps on an activity once its context is ready, and the step is chosen by
 * kind. Kind 0 is a one-time injection step for a TrainCenterBaseActivity, which registers it from
 * its constructor. Any other kind connects the activity's AppCompat delegate to its restored
 * state.
 */
package com.ixlenia.athome.features.train.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import contextaware.ContextReadyAction;

public final class ActivityTaskRunner implements ContextReadyAction {
	public final int kind;
	public final AppCompatActivity target;

	public ActivityTaskRunner(AppCompatActivity activity, int kind) {
		this.kind = kind;
		this.target = activity;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				TrainCenterBaseActivity trainCenterBaseActivity = (TrainCenterBaseActivity) this.target;
				// The injected flag limits the step to one run per activity, even if the ready
				// callback fires again. The casts throw ClassCastException if the target or its
				// generated component has a different type.
				if (!trainCenterBaseActivity.injected) {
					trainCenterBaseActivity.injected = true;
					TrainCenterSaveUserInjector injector = (TrainCenterSaveUserInjector) trainCenterBaseActivity.generatedComponent();
					TrainCenterSaveUserActivity saveUserActivity = (TrainCenterSaveUserActivity) trainCenterBaseActivity;
					injector.getClass();
				}
				return;

			default:
				AppCompatActivity activity = this.target;
				AppCompatDelegate delegate = activity.getDelegate();
				// The view factory is installed before onCreate, and the saved "androidx:appcompat"
				// entry is consumed for it, so later reads of that key return null.
				delegate.installViewFactory();
				delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
				return;
		}
	}
}
