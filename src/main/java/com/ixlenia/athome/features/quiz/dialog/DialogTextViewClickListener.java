/*
 * Debounced text-view handler in QuizBottomEntryDialog that makes the same launchSetAnswer(dialog,
 * true, false) call as the ConstraintLayout listener, keeping its own stamp on its own view.
 */
package com.ixlenia.athome.features.quiz.dialog;

import androidx.appcompat.widget.AppCompatTextView;

public final class DialogTextViewClickListener implements android.view.View.OnClickListener {
    public final AppCompatTextView view;
    public final QuizBottomEntryDialog dialog;

    public DialogTextViewClickListener(AppCompatTextView view, QuizBottomEntryDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        // Ignore clicks within 500 ms of the last handled one
        Object tag = view.getTag(101010111);
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        // The stamp follows this call, so if the call throws, the next tap is not blocked.
        QuizBottomEntryDialog.launchSetAnswer(dialog, true, false);
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
