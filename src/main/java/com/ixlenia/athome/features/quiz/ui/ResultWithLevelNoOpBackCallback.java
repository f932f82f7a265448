/*
 * Back-press callback with an empty handler; while enabled through z, it takes presses so that
 * default back navigation does not run.
 */
package com.ixlenia.athome.features.quiz.ui;

import androidx.activity.OnBackPressedCallback;

// Swallows back presses
public final class ResultWithLevelNoOpBackCallback extends OnBackPressedCallback {
    @Override
    public void handleOnBackPressed() {
    }

    public ResultWithLevelNoOpBackCallback(boolean z) {
        super(z);
    }
}
