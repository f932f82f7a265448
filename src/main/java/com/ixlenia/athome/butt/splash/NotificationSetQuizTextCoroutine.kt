/*
 * Shows the repository's quiz text uppercased in the dialog; a null binding skips it.
 */
package com.ixlenia.athome.butt.splash

import quiz.QuizRepositoryHolder

// ── setQuizText() ─────────────────────────────────────────────────────
suspend fun NotificationSplashDialog.setQuizText() {
    binding?.textView?.text = QuizRepositoryHolder.getRepository().getQuizText().uppercase()
}
