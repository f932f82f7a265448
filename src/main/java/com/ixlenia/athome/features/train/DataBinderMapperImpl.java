/*
 * Data binding mapper for this module. Its id tables start empty, so it resolves no layouts
 * itself; it hands other lookups to the base adapters mapper returned from collectDependencies.
 */
package com.ixlenia.athome.features.train;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Maps layout ids to internal binding ids; created with no entries.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray(0);

    public static final class LayoutIdHolder {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }

    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int i) {
        // An unknown id gives SparseIntArray's default of 0. In that case the tag check is skipped
        // and null is returned.
        int i2 = sparseIds.get(i);
        if (i2 > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null name and a name not in idsByName both give 0.
        if (str == null || (num = LayoutIdHolder.idsByName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
