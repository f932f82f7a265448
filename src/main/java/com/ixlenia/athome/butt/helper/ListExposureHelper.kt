package com.ixlenia.athome.butt.helper

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Exposure state of a list page: whether its rows are being tracked and whether the page is on
 * screen. The page switches both off when its view goes away.
 */
class ListExposureHelper(val fragment: Fragment) {
    var isTracking = true
    var isVisible = false

    /** Runs [onExposed] each time the page's view comes on screen (resumed: its tab shown, the app back). */
    fun observe(onExposed: () -> Unit) {
        isTracking = true
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && isTracking) {
                isVisible = true
                onExposed()
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                isVisible = false
            }
        })
    }
}
