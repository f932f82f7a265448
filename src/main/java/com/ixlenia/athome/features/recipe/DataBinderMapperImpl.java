/*
 * Data-binding mapper for the recipe package that maps no layouts of its own. Both lookup tables
 * are empty, so getDataBinder returns null and getLayoutId returns 0 for every input, while
 * collectDependencies points the framework to the base adapters mapper.
 */
package com.ixlenia.athome.features.recipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * Holds the layout ids whose root view must carry a tag. Because it is empty, get returns 0
     * and the tag check in getDataBinder never fires.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        List<androidx.databinding.DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding binding;
        if (DataBinderMapperImpl.tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        // The result is null for every layout id and view.
        binding = null;
        return binding;
    }

    @Override
    public final int getLayoutId(String tag) {
        int code = 0;
        // A null tag and a tag missing from the map both yield 0.
        if (tag == null) {
            return code;
        }

        Integer temp = LayoutIdMap.layoutIdMap.get(tag);
        return temp != null ? temp.intValue() : code;
    }

    public static final class LayoutIdMap {
        /**
         * An empty tag-to-layout-id map with initial capacity 0, so every lookup misses.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);
    }
}
