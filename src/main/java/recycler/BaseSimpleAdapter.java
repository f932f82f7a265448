package recycler;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * BRVAH list adapter that starts empty; subclasses bind each item in convert. Rows use the layout
 * given to the constructor, unless a layout was registered for the item's view type (the item's
 * MultiItemEntity type). A tap on a row is handed to listener with the item and its position.
 */
public abstract class BaseSimpleAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private final SparseIntArray layouts = new SparseIntArray();

    /** Called with the tapped item and its position; wired to rows created while it is set. */
    public Function2<Object, Integer, Unit> listener;

    public BaseSimpleAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    /** Rows whose item has view type {@code type} use {@code layoutResId}. */
    public final void registerLayout(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        Object item = getData().get(position);
        return item instanceof MultiItemEntity ? ((MultiItemEntity) item).getItemType() : super.getDefItemViewType(position);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        return layoutResId != 0 ? createBaseViewHolder(parent, layoutResId) : super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        if (listener == null) {
            return;
        }
        viewHolder.itemView.setOnClickListener(view -> {
            int position = viewHolder.getBindingAdapterPosition() - getHeaderLayoutCount();
            if (position >= 0 && position < getData().size() && listener != null) {
                listener.invoke(getData().get(position), position);
            }
        });
    }
}
