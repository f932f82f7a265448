/*
 * Data binding mapper for this module that answers from two static lookup tables, layout ids in
 * layoutIds and tag strings in TagIdHolder.tagIds. Any other binding is left to the base adapters
 * mapper that collectDependencies returns.
 */
package com.ixlenia.athome.features.notification;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    /**
     * The nested holder means tagIds is initialised only when getLayoutId first reads it.
     */
    public static final class TagIdHolder {
        public static final HashMap<String, Integer> tagIds = new HashMap<>(0);
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id with no entry, so an unmapped layout returns
        // null; a mapped layout whose view has no tag throws.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag and an unknown tag both map to 0.
        if (tag == null) {
            return 0;
        }
        Integer tagId = TagIdHolder.tagIds.get(tag);
        if (tagId != null) {
            return tagId.intValue();
        }
        return 0;
    }

    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        List<androidx.databinding.DataBinderMapper> arrayList = new ArrayList<>(1);
        // The base adapters mapper is the only dependency.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
