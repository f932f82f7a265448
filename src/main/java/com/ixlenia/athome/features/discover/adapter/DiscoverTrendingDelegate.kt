/*
 * Binds the trending row of the discover portal. It points the list at one EditorChoiceAdapter and
 * covers it with a shimmer placeholder, then loads plans in a coroutine. Plans come from
 * DiscoverSinglePlanProvider, or from a JSON cache in preferences keyed by app version; the
 * placeholder is removed once data arrives.
 */
package com.ixlenia.athome.features.discover.adapter

import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.ixlenia.athome.base.templatemodel.BindingItemBinder
import com.ixlenia.athome.base.tooler.PreferenceStore
import com.ixlenia.athome.features.discover.databinding.DiscoverPortalTrendingBinding
import com.ixlenia.athome.features.discover.repository.DiscoverSinglePlanListTypeToken
import com.ixlenia.athome.features.discover.repository.DiscoverSinglePlanProvider
import util.ItemIdResolver as JsonConverter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import model.DiscoverTrendingItem
import util.applyPadding
import util.createShimmer
import util.dp
import util.lifecycleScope

class DiscoverTrendingDelegate : BindingItemBinder<DiscoverTrendingItem, DiscoverPortalTrendingBinding>() {
    /**
     * One adapter per delegate instance, shared by every row this delegate binds and reused across
     * rebinds.
     */
    private val trendingAdapter by lazy { EditorChoiceAdapter() }

    override fun bind(binding: DiscoverPortalTrendingBinding, item: DiscoverTrendingItem) {
        binding.tvTitle.paint.isFakeBoldText = true
        binding.rvTrending.apply {
            // Clears old decorations so that repeated binds of a recycled view don't stack them.
            while (itemDecorationCount > 0) removeItemDecorationAt(0)
            applyPadding(0, dp(10).toInt(), 0, 0)
            adapter = trendingAdapter
        }
        val shimmer = binding.root.context.createShimmer()
        binding.viewPlaceholder.background = shimmer
        // Failures in the load are swallowed, and when no scope is returned nothing loads; either
        // way the shimmer placeholder stays.
        lifecycleScope()?.launch(CoroutineExceptionHandler { _, _ -> }) {
            loadTrendingPlans(binding)
        }
    }

    suspend fun loadTrendingPlans(binding: DiscoverPortalTrendingBinding) {
        // Fall back to the cached plan list when the provider returns nothing
        val data = DiscoverSinglePlanProvider.loadSinglePlanData()
            .takeIf { it.isNotEmpty() }
            ?: JsonConverter.fromJson(
                PreferenceStore.getPreferences().getString("app_discover_plan_list_" + AppUtils.getAppVersionName(), ""),
                DiscoverSinglePlanListTypeToken().type
            )
        trendingAdapter.setList(data?.let { ArrayList(it) })
        // The placeholder is hidden only once the adapter actually holds items.
        if (trendingAdapter.data.isNotEmpty()) {
            binding.viewPlaceholder.background = null
            binding.viewPlaceholder.visibility = View.GONE
        }
    }
}
