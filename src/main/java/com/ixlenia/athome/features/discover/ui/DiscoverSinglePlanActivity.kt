/*
 * Shows one focus-area plan list, chosen by the "planType" extra (0–3), with a header image and
 * title for that area. Plans are loaded page by page from DiscoverSinglePlanProvider. Each result
 * is cached in preferences under a key made of the part name and the app version name. Items with
 * status 1 are dropped, ad placeholders are mixed in when ad unit 1112 is enabled, and one view is
 * inflated per item into linearContainer. The plans list must stay aligned, index by index, with
 * the container's children. onDestroy tears down the scroll tracker, the ad registry, the views
 * and the banner.
 */
package com.ixlenia.athome.features.discover.ui

import callback.ActionCallback
import ads.mediation.SecondaryBannerLoader
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import app.train.room.TrainPlanFunction
import com.common.android.flowbus.bus.FlowBusMode
import com.ixlenia.athome.base.tooler.PreferenceStore
import com.ixlenia.athome.features.discover.adapter.DisposableRegistry
import com.ixlenia.athome.features.discover.adapter.ListItemViews
import com.ixlenia.athome.features.discover.databinding.DiscoverSinglePlanBinding
import com.ixlenia.athome.features.discover.repository.DiscoverItemListTypeTokenAlt2
import com.ixlenia.athome.features.discover.repository.DiscoverItemListTypeTokenCopy
import com.ixlenia.athome.features.discover.repository.DiscoverSinglePlanProvider
import com.ixlenia.athome.framework.ext.fetchSplashAdIfStale
import com.ixlenia.athome.myads.mgr.AdUnitRegistry
import app.ui.decor.DeviceUtil
import app.ui.decor.TextStyler
import app.ui.decor.WindowUtils
import events.CloseEvent as PageCloseEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.AppConfig
import model.DiscoverListItem
import tasks.AdItemBindTask
import unnamed.ScrollChangeListener
import unnamed.ScrollTracker
import util.ItemIdResolver
import util.ScreenUtil

/**
 * Activity for displaying a single categorized plan list.
 * Loaded plans are cached in preferences per body part.
 */
class DiscoverSinglePlanActivity : DiscoverSinglePlanBaseActivity<DiscoverSinglePlanBinding>() {

    companion object Navigator {
        /**
         * Logs the tapped plan type and passes it as the "planType" extra, which initView and
         * fetchPlans both read back.
         */
        fun start(context: Context, i: Int) {
            Analytics.logEvent("home_focusarea_click", i.toString())
            val intent = Intent(context, DiscoverSinglePlanActivity::class.java)
            intent.putExtra("planType", i)
            context.startActivity(intent)
        }

        /**
         * Used when the extra is missing, so the screen falls back to the first header and the
         * "ass" cache key.
         */
        const val DEFAULT_PLAN_TYPE = 0

        fun handleCloseEvent(activity: DiscoverSinglePlanActivity, event: PageCloseEvent) {
            // A close event flagged keepOpen leaves this page alive, and any other close event
            // finishes it.
            if (!event.keepOpen) {
                activity.finish()
            }
        }

        /**
         * Returns a new list in both branches, so callers can change the result without touching
         * the input. Interleaving is applied to one batch at a time, so each loaded page gets its
         * own ad slots.
         */
        fun arrangeList(list: ArrayList<DiscoverListItem>): ArrayList<DiscoverListItem> {
            return if (AdUnitRegistry.isUnitEnabled(1112)) {
                @Suppress("UNCHECKED_CAST")
                ArrayList(
                    ListInterleaver.interleave(
                        list,
                        listOf(3, 3),
                        ActionCallback<Any>(2)
                    ) as List<DiscoverListItem>
                )
            } else {
                ArrayList(list)
            }
        }
    }

    /**
     * Holds the job started by fetchSplashAdIfStale in onResume, so the previous job can be
     * cancelled before it is replaced.
     */
    var resumeJob: Job? = null
    @JvmField
    var adView: SecondaryBannerLoader? = null
    /**
     * One-based page counter. It is incremented before a load-more and stepped back when that load
     * fails.
     */
    var page = 1
    /**
     * Recomputed only on load-more, from the raw page size before filtering.
     */
    var hasMore = true
    var adLoaded = true
    val adapter = DisposableRegistry()
    /**
     * Mirrors linearContainer's children in the same order, because animateVisibleItems pairs
     * child i with plans[i].
     */
    val plans = ArrayList<DiscoverListItem>()
    val scrollHelper = ScrollTracker()

    override fun initView() {
        onBackPressedDispatcher.addCallback(BackPressCallback2(this))
        val binding = this.binding

        val layoutParams = binding.relativeContainer.layoutParams
        // Keeps a 780:188 aspect ratio with integer division. For example, a screen width of 1080
        // gives 1080 * 188 / 780 = 260 px.
        layoutParams.height = (ScreenUtil.screenWidth() * 188) / 780

        TextStyler.applyStyle(binding.titleView, true)

        val intExtra = intent.getIntExtra("planType", DEFAULT_PLAN_TYPE)
        val photoView = binding.imageView
        // A planType outside 0–3 leaves the layout's default image and title in place.
        when (intExtra) {
            0 -> {
                photoView.setImageResource(2131231498)
                binding.titleView.text = getString(2131952341)
            }

            1 -> {
                photoView.setImageResource(2131231496)
                binding.titleView.text = getString(2131952340)
            }

            2 -> {
                photoView.setImageResource(2131231497)
                binding.titleView.text = getString(2131952343)
            }

            3 -> {
                photoView.setImageResource(2131231500)
                binding.titleView.text = getString(2131952342)
            }

        }
        val materialToolbar = binding.toolbar
        materialToolbar.setNavigationIcon(2131231721)
        materialToolbar.setTitleTextColor(materialToolbar.context.getColor(2131099778))
        materialToolbar.setNavigationOnClickListener(DiscoverSinglePlanAdClickListener(this))
        // Flips the back arrow in right-to-left layouts so it points the right way.
        if (DeviceUtil.isRtl()) {
            materialToolbar.navigationIcon?.setAutoMirrored(true)
        }
        WindowUtils.applyNavInset(binding.frameContainer)
        WindowUtils.setLightStatusBar(this, false)

        lifecycleScope.launch(Dispatchers.Main) {
            // Subscribes on the main dispatcher to close events, so handleCloseEvent can call
            // finish directly.
            ObserveEventCoroutine<PageCloseEvent>(FlowBusMode.Common) { event ->
                handleCloseEvent(this@DiscoverSinglePlanActivity, event as PageCloseEvent)
            }
        }
        // The first load runs in its own coroutine, so the rest of the view setup does not wait
        // for it.
        lifecycleScope.launch { getData() }

        val refreshLayout = binding.refreshLayout
        val homePlanRefreshFooter = AppConfig(this, 15)
        refreshLayout.setOnLoadMoreListener(homePlanRefreshFooter)

        val planFunction = TrainPlanFunction(this, 1)
        @Suppress("UNCHECKED_CAST")
        scrollHelper.listener = planFunction as (Int) -> Unit
        val scrollListener = ScrollChangeListener(scrollHelper)
        binding.scrollView.setOnScrollChangeListener(scrollListener)
    }

    /**
     * z true means load the next page, and z false means reload the current one. On a failure the
     * page steps back but never below 1. For example, a load-more from page 1 moves to page 2 and
     * returns to 1 if it throws, and a failed reload at page 1 gives 0, which is clamped to 1.
     */
    suspend fun refreshPlans(z: Boolean): Boolean {
        if (z) {
            page++
        }
        try {
            fetchPlans(z)
            if (!z) {
                // Waits 500 ms after the full re-render before ad items are bound to their views.
                delay(500L)
                animateVisibleItems()
            }
        } catch (e: Throwable) {
            // Step the page back after a failed load, never below the first page
            val i = page - 1
            page = if (i < 1) 1 else i
        }
        return hasMore
    }

    suspend fun fetchPlans(z: Boolean) {
        val intExtra = intent.getIntExtra("planType", DEFAULT_PLAN_TYPE)
        // Any other type maps to an empty part name, so all such types share one cache key.
        val str = when (intExtra) {
            0 -> "ass"
            1 -> "abdomen"
            2 -> "arm"
            3 -> "leg"
            else -> ""
        }
        val string = com.blankj.utilcode.util.AppUtils.getAppVersionName()
        // For type 2 the key is "app_discover_part_list_arm_" followed by the version name, so a
        // cache written under a different version name is never read.
        val key = "app_discover_part_list_" + str + "_" + string
        val partList = DiscoverSinglePlanProvider.loadPartPlanData(intExtra, page)
        if (!partList.isNullOrEmpty()) {
            // The first page overwrites the cache. A later page is appended to the cached list
            // only when one already exists; otherwise nothing is saved.
            if (!z) {
                PreferenceStore.getEditor().putString(key, ItemIdResolver.toJson(partList))
            } else {
                val f3: List<DiscoverListItem>? = ItemIdResolver.fromJson(
                    PreferenceStore.getPreferences().getString(key, null),
                    DiscoverItemListTypeTokenAlt2().type
                )
                if (f3 != null) {
                    val arrayList = ArrayList(f3)
                    arrayList.addAll(partList)
                    PreferenceStore.getEditor().putString(key, ItemIdResolver.toJson(arrayList))
                }
            }
        }
        // A null result is treated as an empty page.
        val list: List<DiscoverListItem> = partList ?: emptyList()
        if (z) {
            // For example, a page of 9 items with two at status 1 still sets hasMore to true, and
            // only 7 items are shown.
            this.hasMore = list.size >= 9
            val arrayList2 = ArrayList<DiscoverListItem>()
            for (cVar in list) {
                if (cVar.status() != 1) {
                    arrayList2.add(cVar)
                }
            }
            // Load-more appends only the new batch to plans and to the views, leaving earlier rows
            // in place.
            val arrangedList = arrangeList(arrayList2)
            plans.addAll(arrangedList)
            renderPlans(arrangedList)
            return
        }
        val binding = this.binding
        // On a reload where the provider returns nothing, the last cached list is shown instead.
        val cached: List<DiscoverListItem>? = ItemIdResolver.fromJson(
            PreferenceStore.getPreferences().getString(key, null),
            DiscoverItemListTypeTokenCopy().type
        )
        val arrayList = cached ?: emptyList()
        val finalList = if (list.isEmpty()) arrayList else list
        val arrayList3 = ArrayList<DiscoverListItem>()
        for (cVar2 in finalList) {
            if (cVar2.status() != 1) {
                arrayList3.add(cVar2)
            }
        }
        val finalArranged = arrangeList(arrayList3)
        // plans is replaced and the container cleared before rendering, so plans[i] matches child
        // i again.
        plans.clear()
        plans.addAll(finalArranged)
        binding.linearContainer.removeAllViews()
        renderPlans(plans)
    }

    fun renderPlans(list: ArrayList<DiscoverListItem>) {
        val binding = this.binding
        // Type 2 items get the ad placeholder layout. All other items are bound and receive a
        // click listener with their list and index, and for load-more that list is only the new
        // batch.
        for ((i, cVar) in list.withIndex()) {
            if (cVar.type == 2) {
                val inflate = View.inflate(binding.linearContainer.context, 2131558816, null)
                binding.linearContainer.addView(inflate)
            } else {
                val inflate2 = View.inflate(binding.linearContainer.context, 2131558818, null)
                ListItemViews.bindListItem(inflate2, cVar)
                inflate2.setOnClickListener(DebouncedItemClickListener(inflate2, list, i))
                binding.linearContainer.addView(inflate2)
            }
        }
    }

    fun animateVisibleItems() {
        // Any exception is swallowed, including a child index that runs past the end of plans.
        runCatching {
            val linearLayout = binding.linearContainer
            linearLayout.children.forEachIndexed { i, child ->
                val cVar = plans[i]
                if (cVar.type == 2) {
                    child.post(
                        AdItemBindTask(
                            child,
                            cVar,
                            adapter,
                            i
                        )
                    )
                }
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        // Cancels the previous job so that at most one started here is still active.
        resumeJob?.cancel(null)
        @Suppress("UNCHECKED_CAST")
        resumeJob = fetchSplashAdIfStale(
            androidx.room.RoomUnitFunction0Dispatcher(this, 3) as () -> Unit
        )
    }

    public override fun onDestroy() {
        super.onDestroy()
        val scroll = scrollHelper
        // Stops the scroll tracker's pending work and clears its listener, so no queued tick runs
        // after the activity is destroyed.
        scroll.pending = false
        val handler = scroll.handler
        handler.removeCallbacks(scroll.tickTask)
        // Passing null removes every callback and message still queued on this handler.
        handler.removeCallbacksAndMessages(null)
        scroll.listener = null
        // Releases everything held by the item registry before the views that use it are removed.
        adapter.destroyAll()
        binding.linearContainer.removeAllViews()
        adView?.destroy()
    }
}
