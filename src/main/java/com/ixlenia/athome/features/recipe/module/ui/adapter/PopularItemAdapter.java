/*
 * Multi-type adapter for popular items that cycles four colour themes by layout position modulo 4,
 * using static maps keyed by theme index 0 to 3. Every row gets a themed image background, title
 * colour, title text and icon. Rows of view type 1 also fill a progress count and a
 * RoundCornerProgressBar, then return. Every other row instead gets a themed placeholder drawable
 * on one view.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlenia.athome.features.recipe.module.entity.PopularItemModel;

import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.MapsKt;

public final class PopularItemAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Themes repeat every four rows, so positions 1 and 5 both use key 1.
     */
    @NotNull
    public static final Object backgroundColors = MapsKt.mapOf(new Pair[]{new Pair(0, Integer.valueOf(Color.parseColor("#CFEEF8"))), new Pair(1, Integer.valueOf(Color.parseColor("#FCE2DC"))), new Pair(2, Integer.valueOf(Color.parseColor("#FFF2D8"))), new Pair(3, Integer.valueOf(Color.parseColor("#E1F3EB")))});
    @NotNull
    public static final Object textColors = MapsKt.mapOf(new Pair[]{new Pair(0, Integer.valueOf(Color.parseColor("#0C75A3"))), new Pair(1, Integer.valueOf(Color.parseColor("#AC1E29"))), new Pair(2, Integer.valueOf(Color.parseColor("#C95A1C"))), new Pair(3, Integer.valueOf(Color.parseColor("#3E6C1C")))});
    @NotNull
    public static final Object placeholderDrawables = MapsKt.mapOf(new Pair[]{new Pair(0, 2131232228), new Pair(1, 2131232229), new Pair(2, 2131232230), new Pair(3, 2131232231)});
    @NotNull
    public static final Object labelResIds = MapsKt.mapOf(new Pair[]{new Pair(0, 2131755041), new Pair(1, 2131755042), new Pair(2, 2131755043), new Pair(3, 2131755044)});
    @NotNull
    public static final Object progressBackgroundColors = MapsKt.mapOf(new Pair[]{new Pair(0, Integer.valueOf(Color.parseColor("#4FADD7"))), new Pair(1, Integer.valueOf(Color.parseColor("#E86974"))), new Pair(2, Integer.valueOf(Color.parseColor("#FF9B6C"))), new Pair(3, Integer.valueOf(Color.parseColor("#7AB052")))});

    public PopularItemAdapter() {
        super();
        // Registers a layout for view types 1 and 2 with the multi-item base adapter.
        addItemType(1, 2131558853);
        addItemType(2, 2131558854);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        PopularItemModel popularItemModel = (PopularItemModel) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(2131363199);
        TextView textView = (TextView) baseViewHolder.getView(2131363949);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(2131363204);
        Map map = (Map) backgroundColors;
        Integer num = (Integer) map.get(Integer.valueOf(baseViewHolder.getLayoutPosition() % 4));
        // getLayoutPosition can be -1 for a holder that is not laid out, and -1 % 4 is -1 in Java.
        // No map holds that key, so the fallback colours apply then.
        imageView.setBackgroundColor(num != null ? num.intValue() : 0);
        Map map2 = (Map) textColors;
        Integer num2 = (Integer) map2.get(Integer.valueOf(baseViewHolder.getLayoutPosition() % 4));
        textView.setTextColor(num2 != null ? num2.intValue() : -16777216);
        textView.setText(popularItemModel.getTitle());
        textView.getPaint().setFakeBoldText(true);
        imageView2.setImageResource(popularItemModel.getImgRes());
        // Type 1 rows fill the progress views and return early; every other type falls through to
        // the placeholder background.
        if (getItemViewType(baseViewHolder.getLayoutPosition()) == 1) {
            RoundCornerProgressBar roundCornerProgressBar = (RoundCornerProgressBar) baseViewHolder.getView(2131363720);
            TextView textView2 = (TextView) baseViewHolder.getView(2131363951);
            Integer num3 = (Integer) map2.get(Integer.valueOf(baseViewHolder.getLayoutPosition() % 4));
            textView2.setTextColor(num3 != null ? num3.intValue() : 0);
            // Shows, for example, 3/10 for a progress of 3 out of a total of 10.
            textView2.setText(popularItemModel.getProgress() + "/" + popularItemModel.getTotal());
            roundCornerProgressBar.setProgress((float) popularItemModel.getProgress());
            roundCornerProgressBar.setMax((float) popularItemModel.getTotal());
            // The track colour comes from its own map, while the filled part reuses the row's text
            // colour.
            Integer num4 = (Integer) ((Map) progressBackgroundColors).get(Integer.valueOf(baseViewHolder.getLayoutPosition() % 4));
            roundCornerProgressBar.setProgressBackgroundColor(num4 != null ? num4.intValue() : 0);
            Integer num5 = (Integer) map2.get(Integer.valueOf(baseViewHolder.getLayoutPosition() % 4));
            roundCornerProgressBar.setProgressColor(num5 != null ? num5.intValue() : 0);
            return;
        }
        View view = baseViewHolder.getView(2131363721);
        Context context = getContext();
        Map map3 = (Map) placeholderDrawables;
        Integer num6 = (Integer) map3.get(Integer.valueOf(baseViewHolder.getLayoutPosition() % 4));
        // A missing key falls back to the drawable used for theme 0.
        view.setBackground(ContextCompat.getDrawable(context, num6 != null ? num6.intValue() : 2131232228));
    }
}
