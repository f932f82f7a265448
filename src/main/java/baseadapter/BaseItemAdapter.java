package baseadapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Untyped one-layout list adapter: every row is the given layout, and subclasses cast the item
 * they are given in convert(holder, item).
 */
public abstract class BaseItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    @SuppressWarnings("unchecked")
    public BaseItemAdapter(@LayoutRes int layoutResId, @Nullable List<?> data) {
        super(layoutResId, (List<Object>) (List) data);
    }
}
