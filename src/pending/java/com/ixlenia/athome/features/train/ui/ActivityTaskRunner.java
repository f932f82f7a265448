package com.ixlenia.athome.features.train.ui;

import appcompat.CompatActivity;
import appcompat.CompatDelegate;
import contextaware.ContextReadyAction;

/**
 * Context-ready action whose behaviour is chosen by kind: 0 injects a TrainCenterBaseActivity
 * once, and any other value sets up the AppCompat delegate.
 */
public final class ActivityTaskRunner implements ContextReadyAction {
	public final int kind;
	public final CompatActivity target;

	public ActivityTaskRunner(CompatActivity activity, int kind) {
		this.kind = kind;
		this.target = activity;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				TrainCenterBaseActivity trainCenterBaseActivity = (TrainCenterBaseActivity) this.target;
				// The injected flag makes this step run at most once, even if the action is
				// dispatched again.
				if (!trainCenterBaseActivity.injected) {
					trainCenterBaseActivity.injected = true;
					TrainCenterSaveUserInjector injector = (TrainCenterSaveUserInjector) trainCenterBaseActivity.generatedComponent();
					TrainCenterSaveUserActivity saveUserActivity = (TrainCenterSaveUserActivity) trainCenterBaseActivity;
					injector.getClass();
				}
				return;

			default:
				CompatActivity activity = this.target;
				CompatDelegate delegate = activity.getDelegate();
				// The view factory is installed before create(), and the saved
				// "androidx:appcompat" entry is consumed first, so later reads of that key return
				// null.
				delegate.installViewFactory();
				activity.savedStateController.registry.consumeRestoredState("androidx:appcompat");
				delegate.create();
				return;
		}
	}
}
