/*
 * Debounced handler in QuizBottomEntryDialog that passes false, true to launchSetAnswer; the Yes
 * listener differs only in passing true, true.
 */
package com.ixlenia.athome.features.quiz.dialog;

import android.widget.LinearLayout;

public final class DialogLinearLayoutNoClickListener implements android.view.View.OnClickListener {
    public final LinearLayout view;
    public final QuizBottomEntryDialog dialog;

    public DialogLinearLayoutNoClickListener(LinearLayout view, QuizBottomEntryDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        // Ignore clicks within 500 ms of the last handled one
        Object tag = view.getTag(101010111);
        // A missing or non-Long tag reads as 0; with a stamp of 8,000 a tap at 8,499 is dropped
        // and one at 8,500 is accepted.
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        QuizBottomEntryDialog.launchSetAnswer(dialog, false, true);
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
