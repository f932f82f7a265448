/*
 * Enabled from construction, this callback turns a back press on QuizResultWithLevelActivity into
 * a move to QuizLevelFailActivity, finishing the result screen so that it is not left behind.
 */
package com.ixlenia.athome.features.quiz.ui;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

public final class LevelResultBackCallback extends OnBackPressedCallback {
    public final QuizResultWithLevelActivity activity;

    public LevelResultBackCallback(QuizResultWithLevelActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        Intent intent = new Intent(activity, QuizLevelFailActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
