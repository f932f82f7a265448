/*
 * Fills rows of a training-day list from TrainDayModel items. Each row shows a two-digit day
 * number, the number of actions and, for some view types, the minutes. The row whose layout
 * position equals selectedPosition gets a different background.
 */
package app.ui.list;


import android.widget.TextView;

import app.util.ViewAnimUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlenia.athome.features.train.model.TrainDayModel;

import recycler.BaseSimpleAdapter;

public final class TrainDayAdapter extends BaseSimpleAdapter {
    /**
     * Layout position of the highlighted row, and it starts at 0. Changing it does not redraw
     * anything by itself, because rows pick up the new value only when they are rebound.
     */
    public int selectedPosition;

    public TrainDayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        TrainDayModel p_to_train_day_model = (TrainDayModel) obj;
        ViewAnimUtils.makeBold((TextView) baseViewHolder.getView(2131364214));
        ViewAnimUtils.makeBold((TextView) baseViewHolder.getView(2131364125));
        int i = p_to_train_day_model.dayIndex + 1;
        // dayIndex is zero-based and padded to two digits. For example, index 4 shows 05 and index
        // 11 shows 12.
        baseViewHolder.setText(2131364214, i < 10 ? "0" + i : String.valueOf(i));
        baseViewHolder.setText(2131364125, p_to_train_day_model.actions.size() + " " + baseViewHolder.itemView.getContext().getString(2131952281));
        // The minutes text is set only for view types 1 and 3. Other types leave that view as it
        // was.
        int itemViewType = baseViewHolder.getItemViewType();
        if (itemViewType != 1) {
            if (itemViewType == 3) {
                baseViewHolder.setText(2131364126, p_to_train_day_model.getMinutes() + " " + baseViewHolder.itemView.getContext().getString(2131952282));
            }
        } else {
            baseViewHolder.setText(2131364126, p_to_train_day_model.getMinutes() + " " + baseViewHolder.itemView.getContext().getString(2131952282));
        }
        // The background is chosen each time a row is bound, so a recycled row never keeps a stale
        // highlight.
        baseViewHolder.itemView.setBackgroundResource(this.selectedPosition == baseViewHolder.getLayoutPosition() ? 2131231237 : 2131231231);
    }
}
