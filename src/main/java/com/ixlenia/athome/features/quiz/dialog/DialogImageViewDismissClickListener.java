/*
 * Debounced close button for QuizBottomEntryDialog: an accepted tap dismisses the dialog, and only
 * then is the tap time stored on the held view.
 */
package com.ixlenia.athome.features.quiz.dialog;

import androidx.appcompat.widget.AppCompatImageView;

public final class DialogImageViewDismissClickListener implements android.view.View.OnClickListener {
    public final AppCompatImageView view;
    public final QuizBottomEntryDialog dialog;

    public DialogImageViewDismissClickListener(AppCompatImageView view, QuizBottomEntryDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        // Ignore clicks within 500 ms of the last handled one
        Object tag = view.getTag(101010111);
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        // If dismiss throws, no stamp is written, so the next tap is not throttled.
        dialog.dismiss();
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
