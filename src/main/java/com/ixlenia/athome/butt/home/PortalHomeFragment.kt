/*
 * Builds and drives the home screen's multi-type list. initView registers one delegate per item
 * model, seeds a fixed header block plus optional recipe and ad slots, and starts the first load.
 * loadItems then appends discover pages fetched through DiscoverHomeController, and paging state
 * lives in discoverState. Each load ends the refresh layout's load-more with or without a
 * no-more-data mark, depending on discoverState.hasMore. The back-press callback and the four
 * event-bus subscriptions are bound to viewLifecycleOwner. Ad exposure goes through refreshItemsAt
 * and markItemShown, which flag each ad once and post a partial rebind.
 */
package com.ixlenia.athome.butt.home

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import events.TabEvent as RefreshEvent
import appevent.ReloadEvent
import appevent.UpdateEvent
import base.BaseBindingFragment
import callbacks.HomeAdCallbacks
import callbacks.HomeEventCallbacks
import com.drakeet.multitype.MultiTypeAdapter
import com.ixlenia.athome.base.tooler.StringPreference
import com.ixlenia.athome.butt.databinding.PortalHomeListBinding
import com.ixlenia.athome.butt.helper.LazyContextHolder
import com.ixlenia.athome.butt.helper.ListExposureHelper
import com.ixlenia.athome.butt.home.ErrorRecoveryHandler as PortalHomeExceptionHandler
import com.ixlenia.athome.butt.home.HomeBackPressedCallback as PortalHomeBackPressedCallback
import com.ixlenia.athome.butt.home.ImageDebounceClickListener as PortalHomeTopClickListener
import com.ixlenia.athome.features.discover.adapter.PortalNativeAdDelegate as AdSlotDelegate
import com.ixlenia.athome.features.discover.adapter.DiscoverListItemBinder as DiscoverAnalysisDelegate
import com.ixlenia.athome.features.discover.adapter.DiscoverTrendingDelegate as DiscoverBannerDelegate
import com.ixlenia.athome.features.discover.adapter.DiscoverTitleBinder as DiscoverFooterDelegate
import com.ixlenia.athome.features.discover.adapter.FocusAreaBinder as DiscoverSectionDelegate
import com.ixlenia.athome.features.discover.adapter.DiscoverListAdDelegate as NativeAdDelegate
import com.ixlenia.athome.features.discover.controller.DiscoverHomeController
import com.ixlenia.athome.features.quiz.controller.QuizHomeEntry2Fragment as QuizEntryDelegate
import com.ixlenia.athome.features.recipe.module.entity.RecipeDelegateModel
import com.ixlenia.athome.features.recipe.module.ui.adapter.PopularRecipePlanDelegate as RecipeDelegate
import com.ixlenia.athome.features.train.controller.VideoCacheHolder
import com.ixlenia.athome.myads.mgr.AdUnitRegistry as AdConfig
import com.ixlenia.athome.myads.mgr.AdLoadManager
import com.ixlenia.athome.myads.mgr.InterstitialAdManager
import com.ixlenia.athome.myads.mgr.NativeAdInserter
import config.AppConfig
import model.DiscoverAdUnit as AdSlotModel
import model.DiscoverListItem as DiscoverAnalysisModel
import model.DiscoverTrendingItem as DiscoverBannerModel
import model.DiscoverTitleItem as DiscoverFooterModel
import model.FocusAreaModel as DiscoverSectionModel
import model.DiscoverRecipeAd as NativeAdModel
import app.sequence.DispatchingThunk
import app.ui.decor.DeviceUtil
import app.ui.decor.HomeScrollListener
import app.ui.decor.LoadSurveysTask
import ext.RecyclerViewUtil
import ext.RefreshLayoutUtil
import ext.ScrollDetectorListener
import ext.ScrollDirectionDetector
import app.ui.decor.ItemDividerDecoration as SpaceItemDecoration
import traincards.TrainCardItem as HomeHeaderModel
import app.ui.list.TrainCardDelegate as HeaderDelegate
import app.ui.list.TrainCardEntryDelegate as UsHeaderDelegate
import events.HomeEvent
import eventbus.EventBusCore
import eventbus.EventBusProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import listeners.RefreshListeners
import app.model.QuizHomeEntryItem as QuizEntryModel
import scroll.HomeScrollCallback
import unnamed.ScrollTracker
import tracker.ScrollTrackerListener

class PortalHomeFragment : BaseBindingFragment<PortalHomeListBinding>() {

    /**
     * Read through StringPreference under key user_locale_country with an empty default; initView
     * compares it to US, ignoring case, to pick the header delegate.
     */
    val userLocaleCountry: String by StringPreference("user_locale_country", "")
    var isLoading = false
    @JvmField
    var isVisibleToUser = false
    @JvmField
    var hasMore = true
    var isFirstLoad = true
    /**
     * Kept as a Lazy object so its state stays reachable; the adapter itself is created on first
     * access, which is the register calls in initView.
     */
    val adapterLazy = lazy { MultiTypeAdapter() }
    val adapter: MultiTypeAdapter get() = adapterLazy.value
    @JvmField
    val discoverState = DiscoverHomeController()
    val scrollTracker = ScrollTracker()
    @JvmField
    val topThreshold: Float = DeviceUtil.dpToPxF(110f)
    /**
     * Created on first use; initView attaches the exposure callback through observe, and
     * onDestroyView switches tracking and visibility off.
     */
    val pageHelperLazy = lazy { ListExposureHelper(this) }
    /**
     * Attached to the RecyclerView in initView together with a HomeAdCallbacks instance.
     */
    val adManagerLazy = lazy { NativeAdInserter() }
    val loadingGuard = AtomicBoolean(false)

    /** The first-workout guide's state on this list: its flags and the one-time prefs. */
    val mustShowingTrainIntro: LazyContextHolder by lazy { HomeFactoryProvider(this, 0).invoke() as LazyContextHolder }

    /** Shows the first-workout guide (HomeScrollListener, on the install day). */
    fun showTrainIntro() {
        // Each call builds a new HomeFactoryProvider with case 1 and discards its result.
        HomeFactoryProvider(this, 1).invoke()
    }

    /** Whether the rate dialog may follow the home list; a status change turns it off for a while. */
    @JvmField
    var canLoadMore = true

    /**
     * The array is empty, so any reader gets a zero-length array of properties.
     */
    companion object {
        /** The delegated-property array the Java helpers of this fragment read. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }

    override fun initView(bundle: Bundle?) {
        // A non-null bundle means the view is being recreated: the list position is restored and
        // paging restarts at page 1 with load-more enabled again.
        if (bundle != null) {
            binding?.let {
                RecyclerViewUtil.restore(it.recyclerView)
                discoverState.pageIndex = 1
                discoverState.hasMore = true
                it.refreshLayout.setEnableLoadMore(true)
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed,
        // even if the fragment lives on.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, PortalHomeBackPressedCallback(this))

        // Register adapter
        adapter.register(HomeHeaderModel::class.java, if (userLocaleCountry.equals("US", true)) UsHeaderDelegate() else HeaderDelegate())
        // MultiTypeAdapter picks a delegate by the item's class, so any item added later must be
        // one of these registered model types to be bound.
        adapter.register(QuizEntryModel::class.java, QuizEntryDelegate())
        adapter.register(DiscoverBannerModel::class.java, DiscoverBannerDelegate())
        adapter.register(DiscoverSectionModel::class.java, DiscoverSectionDelegate())
        adapter.register(RecipeDelegateModel::class.java, RecipeDelegate())
        adapter.register(DiscoverAnalysisModel::class.java, DiscoverAnalysisDelegate())
        adapter.register(DiscoverFooterModel::class.java, DiscoverFooterDelegate())
        adapter.register(NativeAdModel::class.java, NativeAdDelegate())
        adapter.register(AdSlotModel::class.java, AdSlotDelegate())

        // Initial items
        val initialItems = mutableListOf<Any>(HomeHeaderModel(), QuizEntryModel(), DiscoverSectionModel(), DiscoverBannerModel())
        // The recipe row is appended after the banner unless recipes are disabled.
        if (!AppConfig.isRecipeDisabled()){
            initialItems.add(RecipeDelegateModel())
        }
        // Order example with recipes and both ad slots enabled: [header, quiz, section, banner]
        // becomes [header, quiz, section, banner, recipe], then slot 1110 is inserted at index 3
        // before the banner, then slot 1101 goes last. Index 3 is always valid because the list
        // starts with four items.
        if (AdConfig.isEnabled(1110)){
            initialItems.add(3, AdSlotModel(1110))
        }
        if (AdConfig.isEnabled(1101)){
            initialItems.add(AdSlotModel(1101))
        }
        adapter.items = initialItems

        // With no item animator, the notifyItemChanged calls for ad rows rebind without a change
        // animation.
        binding?.recyclerView?.itemAnimator = null
        binding?.run {
            val space = DeviceUtil.dpToPx(14)
            // 14 dp converted to pixels is the only nonzero spacing passed; the other two values
            // are 0.
            recyclerView.addItemDecoration(SpaceItemDecoration(space, 0, 0, PortalHomeFunctions(this@PortalHomeFragment, 0)))
        }
        // Up to 100 scrolled-away rows are kept without rebinding, so rows such as ads are not
        // rebound when they scroll back.
        binding?.recyclerView?.setItemViewCacheSize(100)
        binding?.recyclerView?.adapter = adapter

        // binding!! throws if the view binding is absent; the inserter is attached before native
        // ads are preloaded.
        adManagerLazy.value.attach(binding!!.recyclerView, HomeAdCallbacks(this, 2))
        if (AdConfig.isEnabled(1016)){
            AdLoadManager.getInstance().preloadNativeAds()
        }
        binding?.refreshLayout?.let { RefreshLayoutUtil.setup(it) }

        val currentBinding = binding
        // The same binding snapshot serves both the load-more listener and the RecyclerView read
        // below.
        currentBinding?.refreshLayout?.setOnLoadMoreListener(RefreshListeners(this, 13))
        @Suppress("UNCHECKED_CAST")
        pageHelperLazy.value.observe(DispatchingThunk(this, 2) as () -> Unit)

        // The scroll tracker and the listeners below cannot work without a RecyclerView, hence the
        // !!.
        val recyclerView = currentBinding?.recyclerView!!
        scrollTracker.listener = PortalHomeCallbacks(this, 0)
        // The tracker receives scroll events only through this listener; its own listener, set
        // just above, is what reacts to them.
        recyclerView.addOnScrollListener(ScrollTrackerListener(scrollTracker))

        binding?.ivBackTop?.let { imageView ->
            imageView.setOnClickListener(PortalHomeTopClickListener(imageView, this))
        }
        val scrollDetector = ScrollDirectionDetector(HomeScrollCallback(this))
        binding?.recyclerView?.addOnScrollListener(ScrollDetectorListener(scrollDetector))
        // Three scroll listeners share this RecyclerView, and each receives every scroll event in
        // the order they were added.
        binding?.recyclerView?.addOnScrollListener(HomeScrollListener(LoadSurveysTask(LoadSurveysTask.Holder(this))))

        // 订阅事件总线
        val state = Lifecycle.State.CREATED
        // One mode serves all four subscriptions: isLatest chooses observeLatestEvent over
        // observeEvent, and isSticky is passed through unchanged. Each subscription is delivered
        // on Main.immediate, with CREATED as the lifecycle state.
        val eventType = com.common.android.flowbus.bus.FlowBusMode.Common

        // Subscriptions are keyed by the event class name, so only exact HomeEvent posts reach
        // this callback.
        val homeEventCallback = PortalHomeCallbacks(this, 1)
        val homeEventDispatcher = Dispatchers.Main.immediate
        (EventBusProvider.get() as EventBusCore?)?.let { bus ->
            if (eventType.isLatest) {
                bus.observeLatestEvent(viewLifecycleOwner, HomeEvent::class.java.name, state, homeEventDispatcher, eventType.isSticky, homeEventCallback)
            } else {
                bus.observeEvent(viewLifecycleOwner, HomeEvent::class.java.name, state, homeEventDispatcher, eventType.isSticky, homeEventCallback)
            }
        }

        val reloadCallback = PortalHomeFunctions<Unit>(this, 1)
        val reloadDispatcher = Dispatchers.Main.immediate
        (EventBusProvider.get() as EventBusCore?)?.let { bus ->
            if (eventType.isLatest) {
                bus.observeLatestEvent(viewLifecycleOwner, ReloadEvent::class.java.name, state, reloadDispatcher, eventType.isSticky, reloadCallback)
            } else {
                bus.observeEvent(viewLifecycleOwner, ReloadEvent::class.java.name, state, reloadDispatcher, eventType.isSticky, reloadCallback)
            }
        }

        @Suppress("UNCHECKED_CAST")
        val refreshCallback = androidx.room.RoomFunction1Dispatcher(this, 3) as (Any?) -> Unit
        val refreshDispatcher = Dispatchers.Main.immediate
        (EventBusProvider.get() as EventBusCore?)?.let { bus ->
            if (eventType.isLatest) {
                bus.observeLatestEvent(viewLifecycleOwner, RefreshEvent::class.java.name, state, refreshDispatcher, eventType.isSticky, refreshCallback)
            } else {
                bus.observeEvent(viewLifecycleOwner, RefreshEvent::class.java.name, state, refreshDispatcher, eventType.isSticky, refreshCallback)
            }
        }

        val updateCallback = HomeEventCallbacks(this, 3)
        val updateDispatcher = Dispatchers.Main.immediate
        (EventBusProvider.get() as EventBusCore?)?.let { bus ->
            if (eventType.isLatest) {
                bus.observeLatestEvent(viewLifecycleOwner, UpdateEvent::class.java.name, state, updateDispatcher, eventType.isSticky, updateCallback)
            } else {
                bus.observeEvent(viewLifecycleOwner, UpdateEvent::class.java.name, state, updateDispatcher, eventType.isSticky, updateCallback)
            }
        }

        // The first page loads with reset=false on lifecycleScope, and PortalHomeExceptionHandler
        // receives any exception from the coroutine.
        lifecycleScope.launch(PortalHomeExceptionHandler(this)) {
            loadItems(false)
        }
    }

    /**
     * With reset=false, a footer is appended first when the network is up, then the fetched page.
     * With reset=true, the page index advances only if analysis items already exist, and a footer
     * is added if none is present. The page is then appended. Example: with 7 items and a 5-item
     * page, the page takes positions 7 to 11 and notifyItemRangeInserted(7, 5) is sent.
     */
    suspend fun loadItems(reset: Boolean) {
        if (reset) {
            // 列表里已有分析项时翻到下一页
            if (adapter.items.any { it is DiscoverAnalysisModel }) {
                // While no analysis item is listed, a reset call keeps the current page index
                // instead of moving past it.
                discoverState.pageIndex = discoverState.pageIndex + 1
            }
        }
        if (!reset && com.blankj.utilcode.util.NetworkUtils.isConnected()){
            // The adapter's list is replaced, not mutated, before the insert notification, so the
            // adapter already reports the new size.
            adapter.items = (adapter.items + DiscoverFooterModel())
            adapter.notifyItemInserted(adapter.items.size - 1)
        }
        @Suppress("UNCHECKED_CAST")
        val mappedItems = discoverState.fetchHomeList(reset) as List<Any>
        if (reset) {
            if (adapter.items.none { it is DiscoverFooterModel }) {
                adapter.items = (adapter.items + DiscoverFooterModel())
                adapter.notifyItemInserted(adapter.items.size - 1)
            }
            // Taken after the possible footer append, so the new page lands after the footer.
            val targetPos = this.adapter.items.size
            this.adapter.items = (this.adapter.items + mappedItems)
            this.adapter.notifyItemRangeInserted(targetPos, mappedItems.size)
        } else {
            val insertPos = this.adapter.items.size
            this.adapter.items = (this.adapter.items + mappedItems)
            this.adapter.notifyItemRangeInserted(insertPos, mappedItems.size)
        }
        binding?.refreshLayout?.let { smartRefreshLayout ->
            // 根据 hasMore 决定结束加载的方式
            if (discoverState.hasMore) {
                smartRefreshLayout.finishLoadMore()
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    // 广告仍在加载时每秒轮询一次
    suspend fun awaitAdsReady() {
        // Checks both flags at most once a second and returns only when neither interstitial nor
        // native ads are loading. There is no timeout, so only coroutine cancellation, raised at
        // delay, ends an endless wait.
        while (true){
            if (!InterstitialAdManager.isLoading && !AdLoadManager.isNativeLoading){
                break
            }
            delay(1_000)
        }
    }

    fun refreshItemsAt(positions: List<Int>) {
        // 仅处理广告占位项
        val validPositions = positions.filter { it >= 0 && it < adapter.items.size }
        validPositions.forEach { index ->
            if (index in adapter.items.indices) {
                val item = adapter.items[index]
                if (item is AdSlotModel || item is NativeAdModel) {
                    markItemShown(index, item)
                }
            }
        }
    }

    /**
     * Each ad model flips its flag once, so repeated calls for the same instance do nothing after
     * the first. The change is posted to the RecyclerView so it does not run inside a scroll or
     * layout pass. The Unit payload asks the adapter for a partial rebind of that one row.
     */
    fun markItemShown(pos: Int, item: Any?) {
        when (item) {
            is AdSlotModel -> if (!item.isShown) {
                item.isShown = true
                binding?.recyclerView?.post { adapter.notifyItemChanged(pos, Unit) }
            }

            is NativeAdModel -> if (!item.isExposed) {
                item.isExposed = true
                binding?.recyclerView?.post { adapter.notifyItemChanged(pos, Unit) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the holder after release leaves no released cache reachable through
        // VideoCacheHolder.
        VideoCacheHolder.cache?.release(); VideoCacheHolder.cache = null
        // The exposure callback (DispatchingThunk 2, set up in initView) stops with the view.
        val helper = pageHelperLazy.value
        helper.isTracking = false
        helper.isVisible = false
    }
}
