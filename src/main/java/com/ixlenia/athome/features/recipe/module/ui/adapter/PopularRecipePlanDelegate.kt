/*
 * Binds the popular-plans section: a two-column grid of plan tiles behind a shimmer placeholder.
 * bind sets up the grid and its click handling, then launches refreshPlans in the lifecycle scope.
 * refreshPlans polls loadPlans until the plan table returns rows, fills the adapter and hides the
 * placeholder. Each plan becomes a tile through toPlanDelegateModel, which counts its logged days.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ixlenia.athome.base.templatemodel.BindingItemBinder
import com.ixlenia.athome.features.recipe.databinding.FragmentPopularRecipePlanNBinding
import com.ixlenia.athome.features.recipe.module.database.RecipeDb
import com.ixlenia.athome.features.recipe.module.entity.RecipeDelegateModel
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import decoration.SpaceItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler
import launcher.PageLauncher
import analytics.Analytics
import com.ixlenia.athome.features.recipe.module.ui.RecipePlanAct
import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel
import com.ixlenia.athome.features.recipe.module.entity.PopularItemModel
import extensions.dp
import ext.lifecycleScope
import ext.shimmerDrawable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopularRecipePlanDelegate: BindingItemBinder<RecipeDelegateModel, FragmentPopularRecipePlanNBinding>() {

    /**
     * One adapter per delegate instance, reused across every bind call.
     */
    private val planAdapter by lazy {
        PopularItemAdapter()
    }

    override fun bind(binding: FragmentPopularRecipePlanNBinding, item: RecipeDelegateModel) {
        binding.textView.paint.isFakeBoldText = true

        binding.recyclerView.layoutManager = GridLayoutManager(binding.rootView.context, 2)
        // Existing decorations are removed first so repeated binds don't stack spacing.
        while (binding.recyclerView.itemDecorationCount > 0) {
            binding.recyclerView.removeItemDecorationAt(0)
        }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10.dp))
        binding.recyclerView.adapter = planAdapter
        binding.image.background = shimmerDrawable(binding.rootView.context)
        // As ListenerCallback.onItemClick: with no diet targets yet the diet tab (survey) opens,
        // otherwise the tapped plan's meal plan.
        planAdapter.setOnItemClickListener { _, _, position ->
            val pid = (planAdapter.data[position] as PopularItemModel).pid
            Analytics.logEvent("home_recipecard_click", pid)
            if (RecipeTrackerVm.getSavedKcal() <= 0L) {
                PageLauncher.holder.get().open(1, false)
            } else {
                Analytics.logEvent("diet_recipepage_plandetail_click", pid)
                RecipePlanAct.start(binding.rootView.context, pid)
            }
        }
        // The launch is skipped when lifecycleScope is null; errors go to CoroutineErrorHandler.
        lifecycleScope?.launch(CoroutineErrorHandler(CoroutineExceptionHandler.Key)) {
            refreshPlans(binding)
        }
    }

    // Plans in their ord order (PlanOrderComparator mode 0 compares plans), as tiles.
    suspend fun loadPlans(): List<PopularItemModel> {
        // Plans are fetched for the current language tag and sorted before mapping, so tile order
        // follows the comparator, not the query.
        return RecipeDb.planMyDao
            .getAllPlan(RecipeTrackerVm.getLanguageTag())
            .asSequence()
            .sortedWith(PlanOrderComparator(0))
            .map { it.toPlanDelegateModel() }
            .toList()
    }

    // Retries every 100 ms until the plan table has data.
    suspend fun refreshPlans(binding: FragmentPopularRecipePlanNBinding) {
        val list = loadPlans()
        if (list.isEmpty()) {
            // An empty result waits 100 ms and calls itself again, with no limit, so the
            // placeholder stays until rows appear or the coroutine is cancelled.
            delay(100)
            refreshPlans(binding)
        } else {
            planAdapter.setList(list)
            // The placeholder image is cleared and hidden only after the adapter holds tiles.
            if (planAdapter.data.isNotEmpty()) {
                binding.image.background = null
                binding.image.visibility = View.GONE
            }
        }
    }

}

/**
 * The plan as a tile: a plan with logged days is a progress tile (days logged of its tdy days),
 * the others are recommendation tiles. No icon of its own (imgRes 0).
 */
internal fun RecipePlanModel.toPlanDelegateModel(): PopularItemModel {
    // E.g. 3 logged ids for a plan make a progress tile with logged 3, 0 makes a recommendation
    // tile, and a null pn becomes an empty name.
    val logged = RecipeTrackerVm.getPlanIds(pid).size
    val type = if (logged > 0) PopularItemModel.TYPE_PROGRESS else PopularItemModel.TYPE_RECOMMEND
    return PopularItemModel(pid, pn ?: "", logged, tdy, 0, type)
}
