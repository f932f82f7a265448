/*
 * Scales a progress fraction to the dialog's percent bar, capping at 100; a null binding skips the
 * update.
 */
package com.ixlenia.athome.butt.splash

// ── updateProgressBar() ───────────────────────────────────────────────
fun NotificationSplashDialog.updateProgressBar(progress: Double) {
    val clamped = if (progress >= 1.0) 1.0 else progress
    binding?.progressBar?.setProgress((clamped * 100).toFloat())
}
