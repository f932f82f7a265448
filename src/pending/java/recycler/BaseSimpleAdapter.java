package recycler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** One-layout BRVAH list adapter that starts empty; subclasses bind each item in convert. */
public abstract class BaseSimpleAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public BaseSimpleAdapter(int layoutResId) {
        super(layoutResId, null);
    }
}
