/*
 * Fills course rows from ActionData.ActionContainer items. Each row gets a cover image from a URL
 * resolved by UrlUtils, a name picked from a JSON map of names, a formatted duration, a level
 * label and up to three star icons. All text and visibility is set inside convert, which the base
 * adapter calls each time a row is bound.
 */
package app.ui.list;

import image.ImageTransform;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonElement;
import com.ixlenia.athome.base.common.Ktx;
import com.ixlenia.athome.base.tooler.ImageLoader;
import com.ixlenia.athome.framework.ext.JsonExtKt;

import adapter.BaseItemAdapter;

import app.util.TimeUtils;
import app.util.UrlUtils;

import app.ui.decor.TextStyler;

import model.ActionData;

import java.util.List;

public final class CourseItemAdapter extends BaseItemAdapter {
    public CourseItemAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        ActionData.ActionContainer p_course_container = (ActionData.ActionContainer) obj;
        // The cover path goes through UrlUtils.resolveUrl before loading, and the empty transform
        // array means the image is drawn without rounding or other changes.
        ImageLoader.loadImage$default(ImageLoader.INSTANCE, (ImageView) baseViewHolder.getView(2131363205), UrlUtils.resolveUrl(p_course_container.getCover()), false, false, null, new ImageTransform[0], null, 92);
        JsonElement languageSpecificContentBox = p_course_container.getNames();
        // getNames holds a JSON object that is turned into a map and looked up with the value
        // UrlUtils.getBaseUrl() returns. A null names element, or no entry under that key, sets
        // the text to null.
        baseViewHolder.setText(2131364212, languageSpecificContentBox != null ? ((String) JsonExtKt.toMap(languageSpecificContentBox).get(UrlUtils.getBaseUrl())) : null);
        TextStyler.setBold((TextView) baseViewHolder.getView(2131364212), false);
        baseViewHolder.setText(2131364248, TimeUtils.formatTime(p_course_container.getDuration()));
        // Level 2 and level 3 each choose their own string resource. Level 1, and any other value,
        // keeps the default set on the next line. For example, level 0 or level 5 shows the same
        // label as level 1.
        int level = p_course_container.getLevel();
        int i = 2131951961;
        if (level != 1) {
            if (level != 2) {
                if (level == 3) {
                    i = 2131951960;
                }
            } else {
                i = 2131951962;
            }
        }
        Application application = Ktx.Companion.getApp();
        baseViewHolder.setText(2131364206, Ktx.Companion.getApp().getString(i));
        // Stars 1, 2 or 3 show that many of the three icons and hide the rest. Any other value
        // leaves the icons as the layout or an earlier bind of this recycled row left them.
        if (p_course_container.getStars() == 1) {
            ((ImageView) baseViewHolder.getView(2131363193)).setVisibility(View.VISIBLE);
            ((ImageView) baseViewHolder.getView(2131363194)).setVisibility(View.GONE);
            ((ImageView) baseViewHolder.getView(2131363195)).setVisibility(View.GONE);
        } else if (p_course_container.getStars() == 2) {
            ((ImageView) baseViewHolder.getView(2131363193)).setVisibility(View.VISIBLE);
            ((ImageView) baseViewHolder.getView(2131363194)).setVisibility(View.VISIBLE);
            ((ImageView) baseViewHolder.getView(2131363195)).setVisibility(View.GONE);
        } else if (p_course_container.getStars() == 3) {
            ((ImageView) baseViewHolder.getView(2131363193)).setVisibility(View.VISIBLE);
            ((ImageView) baseViewHolder.getView(2131363194)).setVisibility(View.VISIBLE);
            ((ImageView) baseViewHolder.getView(2131363195)).setVisibility(View.VISIBLE);
        }
    }
}
