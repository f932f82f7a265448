package com.ixlenia.athome.butt.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Callbacks of the portal home list, by kind. Kind 0: whether the row at a position gets the
 * divider strip below it (HomeFilterHandler kind 0, a Boolean). Kind 1: a ReloadEvent loads the
 * list content again (Unit). The result type follows the kind, so R must match it.
 */
class PortalHomeFunctions<R>(private val fragment: PortalHomeFragment, private val kind: Int) : (Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): R = when (kind) {
        0 -> HomeFilterHandler(fragment, 0).invoke(p1) as R
        else -> {
            fragment.lifecycleScope.launch(ErrorRecoveryHandler(fragment)) {
                fragment.loadItems(true)
            }
            Unit as R
        }
    }
}
