/*
 * Fills a discover list row from its item through ListItemViews.bindListItem, then attaches a
 * click listener built with that same item.
 */
package com.ixlenia.athome.features.discover.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlenia.athome.base.templatemodel.BindingItemBinder;
import com.ixlenia.athome.features.discover.databinding.DiscoverListItemBinding;

import model.DiscoverListItem;

public final class DiscoverListItemBinder extends BindingItemBinder<DiscoverListItem, DiscoverListItemBinding> {
    @Override
    public final void bind(DiscoverListItemBinding binding, DiscoverListItem item) {
        ListItemViews.bindListItem(binding.rootLayout, item);
        ConstraintLayout root = binding.rootLayout;
        // A new listener is set on every bind, so a recycled row always launches the item it
        // currently shows.
        root.setOnClickListener(new DiscoverItemClickListener(root, item));
    }
}
