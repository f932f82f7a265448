/*
 * Handles each pager selection in a fixed order. It records the position in AssembleTabState and
 * checks the menu item at that index. On a real change it updates the fragment's currentPage and
 * runs every TabSwitchNotifier listener. When the fragment allows it, the first handled selection
 * only posts a TabSelectedEvent; later ones choose an ad position for the tab and show an
 * interstitial, keeping its handle in the fragment. Selecting index 1 clears that tab's badge and
 * records that it was shown.
 */
package com.ixlenia.athome.features.assemble

import androidx.viewpager2.widget.ViewPager2
import com.common.android.flowbus.bus.FlowBusMode
import com.ixlenia.athome.features.assemble.databinding.FragmentAssembleMainBinding
import com.ixlenia.athome.features.assemble.AdEventBusPublisherAlt as PageAdEventBusPublisher
import com.ixlenia.athome.myads.mgr.AdManager
import controller.AssembleSettings
import controller.TabSwitchNotifier
import eventbus.EventBusCore
import eventbus.EventBusProvider
import feature.FeatureFlags
import message.TabSelectedEvent
import state.AssembleTabState
import java.time.LocalDate
import kotlin.jvm.internal.Ref

/**
 * Keeps the bottom navigation in step with the pager and shows the tab ads.
 */
internal class AssemblePageChangeListener(
    val binding: FragmentAssembleMainBinding,
    val fragment: AssembleFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val menuInt = position
        AssembleTabState.currentTab = position
        val menu = binding.bottomNav.menu
        // The position is used directly as the menu index, so the pager must not have more pages
        // than the menu has items.
        val page = menu.getItem(position)
        page.isChecked = true
        // Reselecting the current page does not notify the listeners.
        if (fragment.currentPage != position) {
            fragment.currentPage = position
            // notify the tab switch listeners
            val allFunc = TabSwitchNotifier.listeners
            for (func in allFunc) {
                func()
            }
        }
        if (fragment.selectionEnabled) {
            if (fragment.firstSelection) {
                // the first selection only posts the event
                fragment.firstSelection = false
                postPageSelected()
            } else {
                val adPosId = Ref.IntRef()
                // Position 0 gives 1109. Position 1 with the diet tab shown gives 1310. Position 1
                // with it hidden, or 2 with it shown, gives 1701. Any other case, such as 2 with
                // the diet tab hidden, leaves 0 and posts the event instead.
                when {
                    menuInt == 0 -> adPosId.element = 1109
                    menuInt == 1 && !FeatureFlags.isDietTabHidden() -> adPosId.element = 1310
                    menuInt == 2 && !FeatureFlags.isDietTabHidden() || menuInt == 1 -> adPosId.element = 1701
                    else -> postPageSelected()
                }
                when(menuInt) {
                    0,1,2 -> {
                        if (menuInt == 1 && !FeatureFlags.isDietTabHidden()) {
                            // The diet tab's ad goes through AssembleAction kind 0 under a key
                            // holding today's date, so dayEnterStore decides whether it runs;
                            // other tabs show an ad directly only when a position was chosen.
                            fragment.dayEnterStore.runOnce(
                                "first_day_enter_recipe${LocalDate.now()}",
                                { AssembleAction(adPosId,fragment,menuInt, 0).invoke() }
                            )
                        } else if (adPosId.element != 0) {
                            // Sets the shared request flag before asking for the ad, in the same
                            // order AssembleAction uses.
                            AdManager.adShowRequested = true
                            val disposable2 = AdManager.Holder.getInstance().showInterstitial(
                                adPosId.element,
                                fragment.requireActivity(),
                                PageAdEventBusPublisher(), 0
                            )
                            fragment.adDisposables.add(disposable2)
                        }
                    }
                }
            }
        }
        // Runs even when selection handling is off, so the initial jump to page 1 also clears the
        // badge.
        if (menuInt == 1) {
            val menuItemIdTab2 : Int? = fragment.mBinding?.bottomNav?.menu?.getItem(1)?.itemId
            if (menuItemIdTab2 != null) {
                fragment.mBinding?.bottomNav?.removeBadge(menuItemIdTab2)
            }
            AssembleSettings.tabBadgeShown = true
        }
    }

    private fun postPageSelected() {
        val event = TabSelectedEvent()
        val eventType = FlowBusMode.Common
        // Nothing is posted when no bus is available; observers match on the event class name.
        val eventBus = EventBusProvider.get() as EventBusCore?
        if (eventBus != null) {
            if (eventType.isLatest) {
                eventBus.postLatestEvent(eventType.isSticky, TabSelectedEvent::class.java.name, event)
            } else {
                eventBus.postEvent(eventType.isSticky, TabSelectedEvent::class.java.name, event)
            }
        }
    }
}
