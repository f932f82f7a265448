package com.ixlenia.athome.features.recipe.module.ui.adapter

import com.ixlenia.athome.features.recipe.databinding.FragmentPopularRecipePlanNBinding
import kotlinx.coroutines.CoroutineScope

/** Coroutine block launched while binding the popular plans; it calls refreshPlans with the binding. */
internal fun PopularRecipePlanDelegate.bindPopularPlans(binding: FragmentPopularRecipePlanNBinding): suspend CoroutineScope.() -> Unit = {
    refreshPlans(binding)
}
