package com.ixlenia.athome.butt.home;

import com.ixlenia.athome.butt.databinding.PortalHomeListBinding;
import com.ixlenia.athome.features.recipe.module.entity.RecipeDelegateModel;

import collect.IntArrays;
import app.ui.decor.TextStyler;
import events.HomeEvent;
import model.FocusAreaModel;
import homemodels.HomeEntryModel;
import homemodels.HomeRowModel;
import homesections.HomeSectionModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import traincards.TrainCardItem;

public final class HomeFilterHandler implements Function1 {
    public final int kind;
    public final PortalHomeListFragment fragment;

    public HomeFilterHandler(PortalHomeListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object data) {
        final PortalHomeListFragment fragment = this.fragment;
        final int kind = this.kind;

        // Kind 0 answers true or false for a position; other kinds restyle the list and return
        // Unit.
        if (kind != 0) {
            HomeEvent event = (HomeEvent) data;

            KProperty<Object>[] properties = PortalHomeListFragment.delegatedProperties;
            PortalHomeListBinding binding = fragment.binding;
            if (binding != null) {
                TextStyler.apply(binding.recyclerView);
            }
            return Unit.INSTANCE;
        }

        Integer number = (Integer) data;
        int index = number.intValue();

        KProperty<Object>[] props = PortalHomeListFragment.delegatedProperties;
        // A null item matches none of the types below, so the answer is false.
        Object item = IntArrays.getOrNull(index, fragment.getAdapter().items);

        // Only these six item types yield true; any other item yields false.
        if ((item instanceof TrainCardItem)
                || (item instanceof HomeSectionModel)
                || (item instanceof FocusAreaModel)
                || (item instanceof HomeRowModel)
                || (item instanceof RecipeDelegateModel)
                || (item instanceof HomeEntryModel)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
