/*
 * Callback for the portal home list whose job depends on kind. Kind 0 takes an adapter position
 * and reports whether the item there is one of six card types. Any other kind takes a HomeEvent
 * and scrolls the recycler view back to the top.
 */
package com.ixlenia.athome.butt.home;

import com.ixlenia.athome.butt.databinding.PortalHomeListBinding;
import com.ixlenia.athome.features.recipe.module.entity.RecipeDelegateModel;

import app.ui.decor.TextStyler;
import events.HomeEvent;
import model.FocusAreaModel;
import app.model.QuizHomeEntryItem;
import model.DiscoverAdUnit;
import model.DiscoverTrendingItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import traincards.TrainCardItem;

public final class HomeFilterHandler implements Function1 {
    public final int kind;
    public final PortalHomeFragment fragment;

    public HomeFilterHandler(PortalHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object data) {
        final PortalHomeFragment fragment = this.fragment;
        final int kind = this.kind;

        // Kind 0 answers true or false for a position; other kinds bring the list back to its top
        // and return Unit.
        if (kind != 0) {
            // Only the type is checked; the event's contents are not read, and any other type
            // throws ClassCastException.
            HomeEvent event = (HomeEvent) data;

            KProperty<Object>[] properties = PortalHomeFragment.delegatedProperties;
            PortalHomeListBinding binding = fragment.getBinding();
            if (binding != null) {
                // Does nothing when the binding is null.
                TextStyler.scrollToTop(binding.recyclerView);
            }
            return Unit.INSTANCE;
        }

        // data must be a non-null Integer; a null value fails on unboxing.
        Integer number = (Integer) data;
        int index = number.intValue();

        KProperty<Object>[] props = PortalHomeFragment.delegatedProperties;
        // getOrNull returns null for an index outside the list, for example 5 in a three-item
        // list, and null matches none of the checks below.
        Object item = kotlin.collections.CollectionsKt.getOrNull(fragment.getAdapter().getItems(), index);

        // Any item of another type, or null, yields FALSE.
        if ((item instanceof TrainCardItem)
                || (item instanceof DiscoverAdUnit)
                || (item instanceof FocusAreaModel)
                || (item instanceof DiscoverTrendingItem)
                || (item instanceof RecipeDelegateModel)
                || (item instanceof QuizHomeEntryItem)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
