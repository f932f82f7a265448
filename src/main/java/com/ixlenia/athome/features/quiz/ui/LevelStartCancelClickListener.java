/*
 * Stops the level-start countdown and closes the screen: on click the activity's countdown job is
 * cancelled if there is one, then the activity is finished.
 */
package com.ixlenia.athome.features.quiz.ui;

import android.view.View;

import kotlinx.coroutines.Job;

public final class LevelStartCancelClickListener implements View.OnClickListener {
    public final QuizLevelStartActivity activity;

    public LevelStartCancelClickListener(QuizLevelStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuizLevelStartActivity activity = this.activity;
        Job job = activity.getCountdownJob();
        // A null job is skipped, and finish runs either way.
        if (job != null) {
            job.cancel(null);
        }

        activity.finish();
    }
}
