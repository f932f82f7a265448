/*
 * Debounced handler in QuizBottomEntryDialog that passes true, true to launchSetAnswer, then
 * stamps the time on the held view.
 */
package com.ixlenia.athome.features.quiz.dialog;

import android.widget.LinearLayout;

public final class DialogLinearLayoutYesClickListener implements android.view.View.OnClickListener {
    public final LinearLayout view;
    public final QuizBottomEntryDialog dialog;

    public DialogLinearLayoutYesClickListener(LinearLayout view, QuizBottomEntryDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        // Ignore clicks within 500 ms of the last handled one
        Object tag = view.getTag(101010111);
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        // A gap of 500 or more passes: with a stamp of 2,000 a tap at 2,499 returns early, while a
        // tap at 2,500 proceeds.
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        QuizBottomEntryDialog.launchSetAnswer(dialog, true, true);
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
