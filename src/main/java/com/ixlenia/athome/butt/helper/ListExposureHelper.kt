package com.ixlenia.athome.butt.helper

import androidx.fragment.app.Fragment

/**
 * Exposure state of a list page: whether its rows are being tracked and whether the page is on
 * screen. The page switches both off when its view goes away.
 */
class ListExposureHelper(val fragment: Fragment) {
    var isTracking = true
    var isVisible = false
}
