package com.ixlenia.athome.features.recipe.module.ui.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ixlenia.athome.base.templatemodel.BindingItemBinder
import com.ixlenia.athome.features.recipe.databinding.FragmentPopularRecipePlanNBinding
import com.ixlenia.athome.features.recipe.module.database.RecipeDb
import com.ixlenia.athome.features.recipe.module.entity.RecipeDelegateModel
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import decoration.SpaceItemDecoration
import extensions.dp
import ext.lifecycleScope
import ext.shimmerDrawable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopularRecipePlanDelegate: BindingItemBinder<RecipeDelegateModel, FragmentPopularRecipePlanNBinding>() {

    /**
     * One adapter instance per delegate, reused across every bind.
     */
    private val planAdapter by lazy {
        PopularItemAdapter()
    }

    override fun bind(binding: FragmentPopularRecipePlanNBinding, item: RecipeDelegateModel) {
        binding.w.paint.isFakeBoldText = true

        binding.v.layoutManager = GridLayoutManager(binding.n.context, 2)
        // bind runs again for each rebind, so old decorations are cleared first; otherwise the
        // spacing would stack up.
        while (binding.v.itemDecorationCount > 0) {
            binding.v.removeItemDecorationAt(0)
        }
        binding.v.addItemDecoration(SpaceItemDecoration(10.dp))
        binding.v.adapter = planAdapter
        binding.u.background = shimmerDrawable(binding.n.context)
        // Both click arguments are ignored, so any tile opens the same page.
        planAdapter.listener = { _, _ ->
            pagePopularRecipe.open(binding.root.context)
        }
        // With a null lifecycleScope nothing loads and the shimmer stays.
        lifecycleScope?.launch(CoroutineErrorHandler()) {
            refreshPlans(binding)
        }
    }

    private suspend fun loadPlans(): List<RecipeDelegateModel> {
        return RecipeDb.planMyDao
            .getAllPlan(RecipeTrackerVm.languageTag)
            .asSequence()
            .map { it.toPlanDelegateModel() }
            .sortedWith(PlanOrderComparator())
            .toList()
    }

    // Retries every 100 ms until the plan table has data.
    private suspend fun refreshPlans(binding: FragmentPopularRecipePlanNBinding) {
        val list = loadPlans()
        if (list.isEmpty()) {
            delay(100)
            refreshPlans(binding)
        } else {
            planAdapter.setList(list)
            // The shimmer is removed only once the adapter actually holds plans.
            if (planAdapter.data.isNotEmpty()) {
                binding.u.background = null
                binding.u.visibility = View.GONE
            }
        }
    }

}
