/*
 * Starts two independent jobs in the given scope. One decides whether to run the splash ad flow,
 * and the other shows the quiz text. Because they run concurrently, the text may appear before or
 * after the ad flow starts.
 */
package com.ixlenia.athome.butt.splash

import androidx.lifecycle.lifecycleScope
import com.ixlenia.athome.myads.mgr.AdSessionState
import com.ixlenia.athome.myads.mgr.AdUnitRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quiz.QuizRepositoryHolder

// ── xLoadViewFromXml() ────────────────────────────────────────────────
fun xLoadViewFromXml(activity: SplashActivity, scope: CoroutineScope) {

    // Coroutine 1 — ad flow
    scope.launch {
        // Skip when an ad was already loaded less than 30 seconds ago
        if (AdSessionState.SessionHolder.getInstance().isLoaded.get() &&
                (System.currentTimeMillis() - AdSessionState.SessionHolder.getInstance().lastAdTimestamp) < 30_000
            ) {
            return@launch
        }

        // When unit 1001 is disabled, no ad is tried and the app goes straight to the main screen.
        if (!AdUnitRegistry.isUnitEnabled(1001)) {
            activity.navigateToMain()
            return@launch
        }

        // The listener gets the flow's progress and loading events; the activity's lifecycleScope
        // is passed here, not scope.
        val statusResult = SplashAdProgressListener(activity)
        activity.adManager.runSplashFlow(statusResult, activity, activity.lifecycleScope)
    }

    // Coroutine 2 — quiz text
    scope.launch {
        // Switches to Main because scope's dispatcher is not fixed here and the binding must be
        // touched on the UI thread.
        withContext(Dispatchers.Main) {
            val binding = activity.binding
            binding.textView.text = QuizRepositoryHolder.getRepository().getQuizText().uppercase()
        }
    }
}
