/*
 * Fills a title-only row with a TrainActionModel's name and makes that text bold through
 * DeviceUtil.
 */
package app.ui.list;

import android.widget.TextView;

import app.ui.decor.DeviceUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlenia.athome.features.train.model.TrainActionModel;

import java.util.List;

import adapter.BaseItemAdapter;

public final class ExerciseTitleAdapter extends BaseItemAdapter {
    public ExerciseTitleAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // The item is cast directly, so the list passed to the constructor must hold only
        // TrainActionModel objects.
        baseViewHolder.setText(2131364212, ((TrainActionModel) obj).getName());
        DeviceUtil.setBoldText((TextView) baseViewHolder.getView(2131364212));
    }
}
