/*
 * Fills exercise rows from TrainActionModel items. Each row shows the model's name in bold and its
 * formatted duration, plus a thumbnail taken from the first exercise's image with rounded corners.
 */
package app.ui.list;

import image.ImageTransform;

import android.widget.ImageView;
import android.widget.TextView;

import app.ui.decor.DeviceUtil;
import app.util.TimeUtils;
import app.util.ViewAnimUtils;

import bitmap.RoundedCornerTransform;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlenia.athome.base.tooler.ImageLoader;
import com.ixlenia.athome.features.train.model.TrainActionModel;

import model.ActionData;

import java.util.List;

import kotlin.collections.CollectionsKt;

import adapter.BaseItemAdapter;

public final class ExerciseItemAdapter extends BaseItemAdapter {
    public ExerciseItemAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        TrainActionModel p_train_action_model = (TrainActionModel) obj;
        baseViewHolder.setVisible(2131362497, true);
        baseViewHolder.setText(2131364212, p_train_action_model.getName());
        baseViewHolder.setText(2131364248, TimeUtils.formatTime(p_train_action_model.getDuration()));
        ViewAnimUtils.makeBold((TextView) baseViewHolder.getView(2131364212));
        ImageView imageView = (ImageView) baseViewHolder.getView(2131363205);
        // Only the first exercise provides the thumbnail. An empty list or a null image gives an
        // empty URL instead of null, so loadImage always receives a string.
        ActionData.ActionExercise exercise = CollectionsKt.firstOrNull(p_train_action_model.exercises);
        String image;
        if (exercise != null) {
            image = exercise.getImage();
        } else {
            image = null;
        }
        String imageUrl = image == null ? "" : image;
        // The corner radius is 8 dp converted to pixels for the current screen density, so the
        // rounding looks the same on every display.
        ImageLoader.loadImage$default(ImageLoader.INSTANCE, imageView, imageUrl, false, false, null, new ImageTransform[]{new RoundedCornerTransform(DeviceUtil.dpToPx(8))}, null, 92);
    }
}
