/*
 * Debounced click handler in QuizBottomEntryDialog that calls launchSetAnswer with true, false;
 * the time stamp lives on the held view, not on the clicked argument.
 */
package com.ixlenia.athome.features.quiz.dialog;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogConstraintLayoutClickListener implements android.view.View.OnClickListener {
    public final ConstraintLayout view;
    public final QuizBottomEntryDialog dialog;

    public DialogConstraintLayoutClickListener(ConstraintLayout view, QuizBottomEntryDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        // Ignore clicks within 500 ms of the last handled one
        Object tag = view.getTag(101010111);
        // A missing or non-Long tag reads as 0, so the first tap passes; with a stamp of 10,000 a
        // tap at 10,300 is dropped and one at 10,500 is accepted.
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        QuizBottomEntryDialog.launchSetAnswer(dialog, true, false);
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
