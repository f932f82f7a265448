// Stand-in for data binding's generated base-adapters mapper (androidx.databinding:
// databinding-adapters, served by no registry here): it maps no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends b0.a_2 {
    @Override
    public ViewDataBinding b(int layoutId, View view) {
        return null;
    }

    @Override
    public int c(String tag) {
        return 0;
    }
}
