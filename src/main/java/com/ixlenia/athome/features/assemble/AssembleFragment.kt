/*
 * Hosts a pager of tab pages behind a bottom navigation bar, styles the bar from TabStyle and
 * loads a banner ad under it. Navigation taps move the pager without animation. An
 * AssemblePageChangeListener registered on the pager checks the matching menu item, tracks
 * currentPage and shows interstitials. SwitchTabEvent.pendingTab carries a requested tab: it is
 * applied once on view creation while selectionEnabled is false, and again whenever a
 * SwitchTabEvent arrives on the bus, then reset to 0. Interstitial handles gathered in
 * adDisposables and the controller's loaded ad are destroyed in onDestroyView.
 */
package com.ixlenia.athome.features.assemble

import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.iterator
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.bus.FlowBusMode
import com.google.android.material.navigation.NavigationBarView
import com.ixlenia.athome.base.common.OneTimeTasks as OnceActionRunner
import com.ixlenia.athome.features.assemble.databinding.FragmentAssembleMainBinding
import com.ixlenia.athome.framework.ext.ForegroundObserver as LifecycleWatcher
import com.ixlenia.athome.myads.mgr.BannerAdLoader
import controller.AdContainerController
import controller.AssembleSettings
import handle.AdHandle as IDestroyable
import event.SwitchTabEvent
import eventbus.EventBusCore
import eventbus.EventBusProvider
import feature.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pager.AssembleMinePageAdapter
import analytics.tracking.AdEvents
import style.TabStyle
import viewext.ViewExt

class AssembleFragment : BaseVBFragment<FragmentAssembleMainBinding>() {

    /**
     * Must be assigned before onViewCreated runs, because the pager reads it there and an unset
     * lateinit throws.
     */
    lateinit var adapter: AssembleMinePageAdapter

    val tabStyle by lazy {
        TabStyle()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Whenever the watcher calls back, the page stored in currentPage is reported again
        // through reportTabEvent.
        LifecycleWatcher().observe(viewLifecycleOwner.lifecycle) {
            reportTabEvent(currentPage)
        }
        // Assigned before the binding block; onDestroyView checks isInitialized in case this line
        // never ran.
        adContainerController = AdContainerController(requireActivity(), mBinding)
        mBinding?.apply binding@{
            ViewCompat.setOnApplyWindowInsetsListener(bottomNav) { view, insets ->
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Uses the system navigation bar inset as bottom padding and keeps the other
                // paddings, so the tabs sit above that bar; the insets are returned to the caller
                // unchanged.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBars.bottom)
                insets
            }
            // tab appearance
            bottomNav.itemIconSize = tabStyle.iconSize

            bottomNav.itemTextColor = ContextCompat.getColorStateList(bottomNav.context, tabStyle.itemTextColor)
            bottomNav.itemIconTintList = ContextCompat.getColorStateList(bottomNav.context, tabStyle.itemIconTint)

            bottomNav.itemTextAppearanceActive = tabStyle.itemTextAppearanceActive
            bottomNav.itemTextAppearanceInactive = tabStyle.itemTextAppearanceInactive
            bottomNav.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
            // The menu is inflated here, before the long-click loop, the badge and the index-based
            // selection below read its items.
            bottomNav.inflateMenu(tabStyle.bottomNavAnimationTabMenuResId)
            bottomNav.setBackgroundColor(
                ContextCompat.getColor(
                    bottomNav.context,
                    tabStyle.bottomNavAnimationTabMenuBgResId
                )
            )
            bottomNav.menu.iterator().forEach {
                val view = bottomNav.findViewById<View>(it.itemId)
                // Every tab item gets ConsumeLongClickListener as its long-click handler.
                view.setOnLongClickListener(ConsumeLongClickListener())
            }
            // badge on the second tab until it has been opened
            if (adEnabled) {
                // adEnabled is always true, so the badge on index 1 depends on two things: the
                // settings flag, which the page listener sets the first time page 1 is selected,
                // and the diet tab not being hidden.
                if (!AssembleSettings.tabBadgeShown && !FeatureFlags.isDietTabHidden()) {
                    showAdDisplay()
                }
            }
            viewPager.apply {
                isUserInputEnabled = false //user not slide!
                adapter = this@AssembleFragment.adapter
                // The listener gets both the binding and this fragment because it updates the menu
                // and reads and writes currentPage, selectionEnabled and firstSelection.
                registerOnPageChangeCallback(AssemblePageChangeListener(this@binding, this@AssembleFragment))
            }
            bottomNav.setOnNavigationItemSelectedListener { item ->
                val menu = bottomNav.menu
                // The menu index of the tapped item is used as the page index, so menu order must
                // match the adapter's page order; tapping the third item shows page 2.
                for (i in 0 until menu.size()) {
                    if (menu.getItem(i).itemId == item.itemId) {
                        viewPager.setCurrentItem(i, false)
                    }
                }
                // Returning true lets the bar mark the tapped item as selected.
                true
            }
            val onReceived: (SwitchTabEvent) -> Unit = {
                if (isAdded) {
                    // The pending tab is used and then reset to 0, so a later event with no new
                    // request shows page 0.
                    viewPager.setCurrentItem(SwitchTabEvent.pendingTab, false)
                    SwitchTabEvent.pendingTab = 0
                }
            }
            val eventType = FlowBusMode.Common
            // Tied to the view's lifecycleScope; when no bus is available, tab events are never observed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                val eventBus = EventBusProvider.get() as EventBusCore?
                if (eventBus != null) {
                    if (eventType.isLatest) {
                        eventBus.observeLatestEvent(SwitchTabEvent::class.java.name, eventType.isSticky, onReceived)
                    } else {
                        eventBus.observeEvent(SwitchTabEvent::class.java.name, eventType.isSticky, onReceived)
                    }
                }
            }
            //reset to Assemble fragment initial position
            selectionEnabled = false
            // With selectionEnabled false, the listener still syncs the menu and currentPage but
            // skips the event and interstitial branch for this jump.
            viewPager.setCurrentItem(SwitchTabEvent.pendingTab, false)
            SwitchTabEvent.pendingTab = 0
            // Switched back on only after the jump, so later changes go through the ad path.
            selectionEnabled = true
            adContainerController.binding?.let {
                // The controller's content frame starts hidden with zero height.
                val contentView = it.contentFrame
                ViewExt.hide(contentView)
                val layoutParams = contentView.layoutParams
                layoutParams.height = 0
                contentView.layoutParams = layoutParams
            }
            // The frame is made visible only in the loader's callback, and the binding is looked
            // up again there with safe calls, so a null binding at that point is skipped.
            adManager.loadBanner(mBinding!!.contentFrame) {
                mBinding?.contentFrame?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Set only in onViewCreated; the private setter keeps other classes from replacing it.
     */
    lateinit var adContainerController: AdContainerController
        private set

    val adEnabled = true

    /**
     * Created on first use, which needs an attached context; the page listener runs the diet tab's
     * ad through it under a key that holds the date.
     */
    val dayEnterStore by lazy {
        OnceActionRunner(requireContext())
    }

    val adManager by lazy {
        BannerAdLoader()
    }
    /**
     * Holds the interstitial handles shown from this fragment and its page listener; each one is
     * destroyed and the list cleared in onDestroyView.
     */
    val adDisposables = arrayListOf<IDestroyable?>()

    var selectionEnabled = true
    /**
     * firstSelection makes the first handled selection only post TabSelectedEvent. currentPage is
     * the last selected position, used to detect changes and to report on foreground.
     */
    var firstSelection = true
    var currentPage: Int = 0

    companion object {
        /**
         * The meaning of an index depends on the diet flag. Index 0 always logs home_total_in.
         * With the diet tab shown, 1 logs sum_diet_total_enter and sends an ljms ad event, and 2
         * logs more_total_in. With it hidden, 1 logs more_total_in and 2 logs nothing.
         */
        fun reportTabEvent(i: Int) {
            when (i) {
                0 -> Analytics.logEvent("home_total_in", null)
            }
            when {
                (i == 1) && !FeatureFlags.isDietTabHidden() -> Analytics.logEvent("sum_diet_total_enter", null)
            }

            when {
                (i == 1) && !FeatureFlags.isDietTabHidden() ->
                    AdEvents.send("ljms", "", null, false)
            }

            when {
                (i == 2) && !FeatureFlags.isDietTabHidden()

                ->  Analytics.logEvent("more_total_in", null)
            }

            when {
                (i == 1) && FeatureFlags.isDietTabHidden() -> Analytics.logEvent("more_total_in", null)
            }
        }
    }

    private fun showAdDisplay() {
        // Returns early when the binding or bar is null.
        val menuItemId = mBinding?.bottomNav?.menu?.getItem(1)?.itemId ?: return
        val bnv = mBinding?.bottomNav ?: return
        // getOrCreateBadge returns the existing badge on the second call, so the visibility and
        // the color apply to the same badge.
        bnv.getOrCreateBadge(menuItemId).setVisible(true)
        bnv.getOrCreateBadge(menuItemId).backgroundColor =
            ContextCompat.getColor(requireContext(), 2131099803)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys each collected handle, skipping nulls, and clears the list so a recreated view
        // starts empty.
        adDisposables.forEach { it?.destroy() }
        adDisposables.clear()
        if (::adContainerController.isInitialized) {
            // The loaded ad is destroyed, and both controller references are dropped so they don't
            // outlive the view.
            adContainerController.loadedAd?.destroy()
            adContainerController.loadedAd = null
            adContainerController.binding = null
        }
    }
}
