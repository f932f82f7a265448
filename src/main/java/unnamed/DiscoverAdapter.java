/*
 * Multi-type list adapter for discover items. View type 1 is bound through ListItemViews. Any
 * other view type only schedules an exposure task, and only when the item's own type field is 2.
 * Every task posted by one adapter shares its single DisposableRegistry.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlenia.athome.features.discover.adapter.DisposableRegistry;
import com.ixlenia.athome.features.discover.adapter.ListItemViews;

import model.DiscoverListItem;

import tasks.ItemExposureTask;

import org.jetbrains.annotations.NotNull;

public final class DiscoverAdapter extends BaseMultiItemQuickAdapter<DiscoverListItem, BaseViewHolder> {
    @NotNull
    public final DisposableRegistry adapter = new DisposableRegistry();

    public DiscoverAdapter() {
        super();
        addItemType(1, 2131558818);
        addItemType(2, 2131558816);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, DiscoverListItem obj) {
        DiscoverListItem discoverListItem = obj;
        if (baseViewHolder.getItemViewType() == 1) {
            ListItemViews.bindListItem(baseViewHolder.itemView, discoverListItem);
            return;
        }
        View view = baseViewHolder.itemView;
        // The position is read at bind time, so the task keeps this row index even if the list
        // shifts before the task runs.
        int layoutPosition = baseViewHolder.getLayoutPosition();
        DisposableRegistry registry = this.adapter;
        if (discoverListItem.type == 2) {
            view.post(new ItemExposureTask(view, discoverListItem, registry, layoutPosition));
        }
    }
}
