/*
 * Puts the recipe fragment created by FreshFoodFragment into its container once the view is ready.
 * It then rebuilds that fragment each time a FreshRecipleTabEvent arrives on the event bus, using
 * the Common mode's latest and sticky flags to pick the subscription.
 */
package com.ixlenia.athome.butt.home

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import basefragment.BindingFragment
import com.common.android.flowbus.bus.FlowBusMode
import com.ixlenia.athome.butt.R
import com.ixlenia.athome.butt.databinding.RecipeHomeBinding
import com.ixlenia.athome.features.recipe.module.entity.FreshRecipleTabEvent
import eventbus.EventBusCore
import eventbus.EventBusProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import recipe.FreshFoodFragment

class RecipeTabFragment : BindingFragment<RecipeHomeBinding>() {
    fun loadFragment() {
        // Does nothing without a binding, so an event arriving after the view is gone is ignored.
        binding ?: return
        childFragmentManager.run {
            beginTransaction().replace(R.id.recipe_tab_container, FreshFoodFragment.get().createRecipeFragment(), null)
                .commitAllowingStateLoss()
        }
    }

    override fun onReadView(savedInstanceState: Bundle?) {
        loadFragment()
        val eventType = FlowBusMode.Common
        // Each event reloads the fragment in a new coroutine on the fragment's lifecycle scope.
        val onReceived: (FreshRecipleTabEvent) -> Unit = {
            lifecycleScope.launch { loadFragment() }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // When no bus is available, no subscription is made and the fragment is loaded only
            // once.
            val eventBus = EventBusProvider.getEventBus() as EventBusCore?
            if (eventBus != null) {
                // Latest-mode events only deliver the newest value; otherwise every event is delivered
                if (eventType.isLatest) {
                    eventBus.observeLatestEvent(FreshRecipleTabEvent::class.java.name, eventType.isSticky, onReceived)
                } else {
                    eventBus.observeEvent(FreshRecipleTabEvent::class.java.name, eventType.isSticky, onReceived)
                }
            }
        }
    }
}
