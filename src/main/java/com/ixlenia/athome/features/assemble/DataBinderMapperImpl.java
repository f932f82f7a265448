/*
 * Data-binding mapper that holds no bindings of its own and defers to the base adapters mapper,
 * which it reports as its single dependency.
 */
package com.ixlenia.athome.features.assemble;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * Both lookup tables start empty. getDataBinder then only returns null or throws, and getLayoutId returns 0.
     */
    public static final SparseIntArray layoutIdTags = new SparseIntArray(0);

    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Sized for the single dependency added next.
        ArrayList<androidx.databinding.DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so an unregistered layout id such as 42
        // takes this null return.
        if (layoutIdTags.get(layoutId) <= 0) {
            return null;
        }
        // A registered layout still needs a tagged root view, and even with one no binding is
        // built here.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Null and unknown tags both come back as 0 rather than a layout id.
        Integer layoutId = StringIdHolder.nameToLayoutId.get(tag);
        if (layoutId == null) {
            return 0;
        }
        return layoutId;
    }

    /**
     * Holds the tag-to-layout-id map read by getLayoutId.
     */
    public static final class StringIdHolder {
        public static final HashMap<String, Integer> nameToLayoutId = new HashMap<>(0);
    }
}
