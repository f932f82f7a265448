package com.ixlenia.athome.butt.home

import events.HomeEvent

/**
 * Callbacks of the portal home list, by kind. Kind 0: the list's scroll offset moved, so the top
 * background slides in or out (HomeStateHandler kind 0). Kind 1: a HomeEvent brings the list back
 * to its top (HomeFilterHandler kind 1).
 */
class PortalHomeCallbacks(private val fragment: PortalHomeFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> HomeStateHandler(fragment, 0).invoke(p1 as Int)
            else -> HomeFilterHandler(fragment, 1).invoke(p1 as HomeEvent)
        }
    }
}
