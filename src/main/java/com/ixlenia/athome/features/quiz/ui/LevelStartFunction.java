/*
 * Zero-argument function whose action depends on kind. Kind 0 returns the activity intent's
 * "autoStart" boolean extra, or true when it is absent. Every other kind calls openInProgress on
 * the activity and returns Unit.
 */
package com.ixlenia.athome.features.quiz.ui;

import kotlin.jvm.functions.Function0;

public final class LevelStartFunction implements Function0 {
    public final int kind;
    public final QuizLevelStartActivity activity;

    public LevelStartFunction(QuizLevelStartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        QuizLevelStartActivity activity = this.activity;
        switch(this.kind) {
            case 0:
                int defaultCode = QuizLevelStartActivity.DEFAULT_CODE;
                return activity.getIntent().getBooleanExtra("autoStart", true);
            // Any nonzero kind lands here, for example 1 or -1.
            default:
                QuizLevelStartActivity.openInProgress(activity);
                return kotlin.Unit.INSTANCE;
        }
    }
}
