/*
 * Shows editor's choice items with a quick adapter. For each row it styles the title and sets its
 * localized text, loads the cover with a solid color placeholder, and wires a click listener that
 * opens the detail screen.
 */
package com.ixlenia.athome.features.discover.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonElement;
import com.ixlenia.athome.base.tooler.ImageLoader;
import com.ixlenia.athome.butt.home.SwitchFunction1;

import appservice.AppServices;
import images.ImageUrls;
import json.JsonMaps;
import model.EditorChoiceItem;
import uikit.ViewStyles;

public final class EditorChoiceAdapter extends BaseQuickAdapter {
    public EditorChoiceAdapter() {
        // Every row inflates this layout resource; null data means the adapter starts with an
        // empty list.
        super(2131558855, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        EditorChoiceItem item = (EditorChoiceItem) o;
        ViewStyles.applyTitleStyle((TextView) holder.getView(2131363949));
        TextView textView = (TextView) holder.getView(2131363949);
        JsonElement title = item.getTitle();
        // The title JSON is read as a map keyed by language code and indexed with the current app
        // language; a null title, or no entry for that language, sets null text.
        textView.setText(title != null ? (String) JsonMaps.toMap(title).get(AppServices.provider.get().getLanguage()) : null);
        ImageLoader.loadImage$default(ImageLoader.INSTANCE, (ImageView) holder.getView(2131362917), ImageUrls.toUrl(item.getCover()), false, false,
                new ColorDrawable(Color.parseColor("#58636D")), new com.bumptech.glide.load.Transformation[0], new SwitchFunction1(holder, 1), 12);
        View view = holder.getView(2131362530);
        // The listener keeps this adapter so it can get a Context when the row is tapped.
        view.setOnClickListener(new EditorChoiceClickListener(view, item, this));
    }
}
