/*
 * Routes the system back gesture on the training screen to
 * TrainActionActivity.openSaveUserActivity instead of the default back behaviour.
 */
package com.ixlenia.athome.features.train.ui;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final TrainActionActivity activity;

    public BackPressCallback(TrainActionActivity activity) {
        // Passing true enables the callback at once, so it takes back presses from the moment it
        // is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        TrainActionActivity.openSaveUserActivity(activity);
    }
}
