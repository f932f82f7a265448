/*
 * Debounced click handler for a ConstraintLayout that calls QuizHomeEntry2Fragment.onCardClicked
 * with the first flag true and the second false, timing taps through a tag on that layout.
 */
package com.ixlenia.athome.features.quiz.controller

import android.os.SystemClock
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixlenia.athome.features.quiz.databinding.QuizHomeEntry2FragmentBinding

class PortalCardThirdClickListener(
    private val layout: ConstraintLayout,
    private val fragment: QuizHomeEntry2Fragment,
    private val binding: QuizHomeEntry2FragmentBinding,
    private val lifecycleScope: LifecycleCoroutineScope
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime counts from boot and ignores wall-clock changes, so a clock reset can
        // neither reopen nor lock the window.
        val last = layout.getTag(101010111) as? Long ?: 0L
        // ignore clicks repeated within 500 ms
        if (now - last < 500L) return

        QuizHomeEntry2Fragment.onCardClicked(fragment, true, false, binding, lifecycleScope)

        layout.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
