/*
 * Debounced click handler that calls QuizHomeEntry2Fragment.onCardClicked with the first flag
 * false and the second true, recording the last accepted tap time in a tag on its layout.
 */
package com.ixlenia.athome.features.quiz.controller

import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixlenia.athome.features.quiz.databinding.QuizHomeEntry2FragmentBinding

class PortalCardSecondClickListener(
    private val layout: LinearLayout,
    private val fragment: QuizHomeEntry2Fragment,
    private val binding: QuizHomeEntry2FragmentBinding,
    private val lifecycleScope: LifecycleCoroutineScope
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // The tag belongs to the layout passed in, so listeners on other layouts keep their own
        // separate windows.
        val last = layout.getTag(101010111) as? Long ?: 0L
        // ignore clicks repeated within 500 ms
        if (now - last < 500L) return

        QuizHomeEntry2Fragment.onCardClicked(fragment, false, true, binding, lifecycleScope)

        layout.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
