/*
 * Debounced click handler that calls QuizHomeEntry2Fragment.onCardClicked with both flags true,
 * keeping the time of the last accepted tap in a tag on its layout.
 */
package com.ixlenia.athome.features.quiz.controller

import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixlenia.athome.features.quiz.databinding.QuizHomeEntry2FragmentBinding

class PortalCardFirstClickListener(
    private val layout: LinearLayout,
    private val fragment: QuizHomeEntry2Fragment,
    private val binding: QuizHomeEntry2FragmentBinding,
    private val lifecycleScope: LifecycleCoroutineScope
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // A missing tag reads as 0, so the first tap goes through; with last at 10000, a tap at
        // 10300 is dropped.
        val last = layout.getTag(101010111) as? Long ?: 0L
        // ignore clicks repeated within 500 ms
        if (now - last < 500L) return

        QuizHomeEntry2Fragment.onCardClicked(fragment, true, true, binding, lifecycleScope)

        // The time is read again after the call, so the window starts once handling ends.
        layout.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
