/*
 * Shows a native ad in a recipe-list ad row by passing the row's ad container to MyAdController
 * with unit id 1111 and the recipe style. A row whose item has shouldShow false is left unbound.
 */
package com.ixlenia.athome.features.discover.adapter

import ads.AdStyle
import androidx.fragment.app.FragmentActivity
import com.ixlenia.athome.base.templatemodel.BindingItemBinder
import com.ixlenia.athome.features.discover.databinding.DiscoverListAdItemBinding
import com.ixlenia.athome.myads.mgr.MyAdController
import model.DiscoverRecipeAd

class DiscoverListAdDelegate : BindingItemBinder<DiscoverRecipeAd, DiscoverListAdItemBinding>() {
    override fun onViewRecycled(holder: BindingItemBinder.BindingViewHolder<DiscoverListAdItemBinding>) {
        // No per-holder cleanup needed.
    }

    override fun bind(binding: DiscoverListAdItemBinding, item: DiscoverRecipeAd) {
        if (!item.shouldShow) return

        // The view's context must be a FragmentActivity, or the cast below throws
        // ClassCastException.
        val context = binding.root.context
        MyAdController.showNative(
            1111,
            binding.adContainer,
            context as FragmentActivity,
            AdStyle.STYLE_RECIPE
        )
    }
}
