package com.ixlenia.athome.butt.home

import com.common.android.flowbus.bus.FlowBusMode
import event.SwitchTabEvent
import eventbus.EventBusProvider

/** Switches the bottom tab of the home page from outside it (e.g. a notification landing). */
object HomeTabSwitcher {

    /**
     * Selects tab [index] (0 home, 1 diet, ...). A negative index, meaning no tab, is ignored. The
     * index is kept in SwitchTabEvent.pendingTab, so a tab host created later still opens it.
     */
    @JvmStatic
    fun switchTab(index: Int) {
        if (index < 0) return
        SwitchTabEvent.pendingTab = index
        val mode = FlowBusMode.Common
        val bus = EventBusProvider.get()
        if (mode.isLatest) {
            bus.postLatest(mode.isSticky, SwitchTabEvent::class.java.name, SwitchTabEvent())
        } else {
            bus.post(mode.isSticky, SwitchTabEvent::class.java.name, SwitchTabEvent())
        }
    }
}
