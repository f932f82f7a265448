/*
 * Fills a discover list row's views from a DiscoverListItem: image, localized title, an mm:ss
 * duration, a place label picked by place type, and one to three level icons. Every view is found
 * by id under the given root, so the root must contain all seven of them.
 */
package com.ixlenia.athome.features.discover.adapter;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.ixlenia.athome.base.common.Ktx;
import com.ixlenia.athome.base.tooler.ImageLoader;

import java.util.Arrays;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import appservice.AppServices;
import images.ImageUrls;
import json.JsonMaps;
import model.DiscoverListItem;
import app.ui.decor.TextStyler;

public final class ListItemViews {
    public static void bindListItem(@NotNull View root, @NotNull DiscoverListItem item) {
        ImageLoader.loadImage$default(ImageLoader.INSTANCE, (ImageView) root.findViewById(2131363705), ImageUrls.toUrl(item.getImage()), false, true,
                null, new com.bumptech.glide.load.Transformation[0], null, 84);
        TextView cardTitle = (TextView) root.findViewById(2131363711);
        JsonElement n = item.getTitle();
        // The title JSON is indexed by the current app language; a null title, or no entry for
        // that language, leaves the text null.
        cardTitle.setText(n != null ? (String) JsonMaps.toMap(n).get(AppServices.provider.get().getLanguage()) : null);
        TextStyler.applyStyle(cardTitle, false);
        TextView timeText = (TextView) root.findViewById(2131363710);
        Object[] objArr = new Object[2];
        int f = item.getDuration();
        int minutes = f / 60;
        // Duration is taken as seconds: 125 gives minutes 2 and seconds 5, shown as "02:05", while
        // 3700 gives "61:40" because minutes are not capped. Locale.ENGLISH keeps the digits ASCII
        // whatever the device locale.
        int seconds = f % 60;
        Locale locale = Locale.ENGLISH;
        objArr[0] = minutes;
        objArr[1] = seconds;
        timeText.setText(String.format(locale, "%02d:%02d", Arrays.copyOf(objArr, 2)));
        TextView textView = (TextView) root.findViewById(2131363709);
        int h = item.getPlaceType();
        Application application = Ktx.Companion.getApp();
        Context context = Ktx.Companion.getApp();
        // Place types 2 and 3 each choose their own string; 1 and any other value keep this
        // default.
        int textRes = 2131951961;
        if (h != 1) {
            if (h != 2) {
                if (h == 3) {
                    textRes = 2131951960;
                }
            } else {
                textRes = 2131951962;
            }
        }
        textView.setText(context.getString(textRes));
        // A level outside 1 to 3 changes no visibility, so the three icons keep whatever state the
        // row had before.
        final ImageView iv = (ImageView) root.findViewById(2131363706);
        final ImageView iv2 = (ImageView) root.findViewById(2131363707);
        final ImageView iv3 = (ImageView) root.findViewById(2131363708);
        // Show one icon per difficulty level
        if (item.getLevel() == 1) {
            iv.setVisibility(0);
            iv2.setVisibility(8);
            iv3.setVisibility(8);
        } else if (item.getLevel() == 2) {
            iv.setVisibility(0);
            iv2.setVisibility(0);
            iv3.setVisibility(8);
        } else if (item.getLevel() == 3) {
            iv.setVisibility(0);
            iv2.setVisibility(0);
            iv3.setVisibility(0);
        }
    }
}
