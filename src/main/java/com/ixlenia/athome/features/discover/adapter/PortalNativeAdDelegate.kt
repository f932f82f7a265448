/*
 * Shows a native ad in a portal ad row, taking the unit id from the DiscoverAdUnit item and using
 * the exercise-result style. Items with shouldShow false are skipped, and the row's context must
 * be a FragmentActivity for the cast to succeed.
 */
package com.ixlenia.athome.features.discover.adapter

import ads.AdStyle
import androidx.fragment.app.FragmentActivity
import com.ixlenia.athome.base.templatemodel.BindingItemBinder
import com.ixlenia.athome.features.discover.databinding.PortalNativeAdItemBinding
import com.ixlenia.athome.myads.mgr.MyAdController
import model.DiscoverAdUnit

class PortalNativeAdDelegate : BindingItemBinder<DiscoverAdUnit, PortalNativeAdItemBinding>() {
    override fun onViewRecycled(holder: BindingItemBinder.BindingViewHolder<PortalNativeAdItemBinding>) {
        // No per-holder cleanup needed.
    }

    override fun bind(binding: PortalNativeAdItemBinding, item: DiscoverAdUnit) {
        if (!item.shouldShow) return

        val context = binding.root.context
        MyAdController.showNative(
            item.adUnitId,
            binding.adContainer,
            context as FragmentActivity,
            AdStyle.STYLE_EXERCISE_RESULT
        )
    }
}
