// Stand-in for data binding's DataBinderMapper (androidx.databinding:databinding-runtime, shipped
// with the Android Gradle plugin and served by no registry here) under the R8-renamed name the
// modules' generated DataBinderMapperImpl classes extend: a() the child mappers, b(layoutId, view)
// the binding for an inflated layout, c(tag) the layout id for a tag.
package b0;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class a_2 {
    public List<a_2> a() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding b(int layoutId, View view);

    public abstract int c(String tag);
}
