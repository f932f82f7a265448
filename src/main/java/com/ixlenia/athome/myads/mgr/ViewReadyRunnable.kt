/*
 * First stage of the visibility check. It stops when a resolved lifecycle is below RESUMED.
 * Otherwise it gives a zero-height group a temporary 1px height and posts ViewVisibilityRunnable
 * with the original layout size so that stage can restore it.
 */
package com.ixlenia.athome.myads.mgr

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref

class ViewReadyRunnable(
    private val helper: ViewLifecycleUtils,
    private val view: ViewGroup,
    private val callback: () -> Unit
) : Runnable {
    override fun run() {
        val lifecycle = ViewLifecycleUtils.findLifecycle(view)
        val lifecycleOwner = ViewLifecycleUtils.findLifecycleOwner(view)

        // An unknown lifecycle does not block the check; only a known one below RESUMED does.
        if (lifecycle != null && !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        // Missing layout params count as 0. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative,
        // so the restoring stage treats them as not positive.
        val originalHeight = view.layoutParams?.height ?: 0
        val originalWidth = view.layoutParams?.width ?: 0

        // A view without height gets a 1px height so its visibility can be measured
        val actualHeight = Ref.BooleanRef().apply { element = false }
        // Tests the laid-out height rather than the param, so a collapsed WRAP_CONTENT group reads
        // 0 here.
        if (this@ViewReadyRunnable.view.height <= 0) {
            actualHeight.element = true
            view.layoutParams.apply { height = 1 }.also { this@ViewReadyRunnable.view.layoutParams = it }
        }
        // A further post gives layout a chance to apply the 1px height before visibility is
        // measured.
        view.post(ViewVisibilityRunnable(view, actualHeight, originalHeight, originalWidth, callback))
    }
}
