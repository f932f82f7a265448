/*
 * Binds a discover section title by applying the shared title style to its text view; the title
 * item itself is never read.
 */
package com.ixlenia.athome.features.discover.adapter;

import com.ixlenia.athome.base.templatemodel.BindingItemBinder;
import com.ixlenia.athome.features.discover.databinding.DiscoverItemTitleBinding;

import model.DiscoverTitleItem;
import uikit.ViewStyles;

public final class DiscoverTitleBinder extends BindingItemBinder<DiscoverTitleItem, DiscoverItemTitleBinding> {
    @Override
    public final void bind(DiscoverItemTitleBinding binding, DiscoverTitleItem discoverTitleItem) {
        ViewStyles.applyTitleStyle(binding.titleView);
    }
}
