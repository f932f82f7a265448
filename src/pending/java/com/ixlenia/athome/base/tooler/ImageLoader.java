package com.ixlenia.athome.base.tooler;

import com.bumptech.glide.load.Transformation;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ui.decor.DeviceUtil;

import com.ixlenia.athome.base.common.Ktx;
import com.ixlenia.athome.butt.home.SwitchFunction1;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

/**
 * Loads images into ImageViews, posting the load to the view.
 */
public final class ImageLoader {
    /**
     * Single shared loader; load() passes this instance through as the loader argument.
     */
    @NotNull
    public static final ImageLoader INSTANCE = new ImageLoader();
    
    /**
     * Holds one ColorDrawable per hex string below, in the listed order, giving twelve entries.
     */
    @NotNull
    public static final ArrayList placeholderColors;
    
    /*
     Light placeholder background colors.
     */
    static {
        Iterable colorStrings = (Iterable) CollectionsKt.listOf(new String []{ "#FFF7F0", "#EEFCFC", "#EDF5FE", "#ECF9ED", "#FBF8EC", "#F2EBF6", "#FEF2EE", "#F2F6E5", "#EAF8F5", "#FFF5F7", "#F3F0E9", "#F1F2FF" });
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colorStrings, 10));
        for (String colorString : (Iterable<String>) colorStrings) {
            destination.add(new ColorDrawable(Color.parseColor(colorString)));
        }
        placeholderColors = destination;
    }
    
    /**
     * Applies default arguments selected by {@code mask} and posts the load to the view.
     */
    public static void loadImage$default(ImageLoader loader, ImageView view, Object source, boolean crossFade,
            boolean useCache, Drawable placeholder, Transformation[] transforms, SwitchFunction1 callback, int mask) {
        // Mask bits select defaults: 4 forces crossFade true, 8 forces useCache true, 0x10 nulls
        // the placeholder and 0x40 nulls the callback. Other bits are ignored, so source and
        // transforms are always used as passed.
        boolean crossFadeValue = (mask & 4) != 0 ? true : crossFade;
        boolean useCacheValue = (mask & 8) != 0 ? true : useCache;
        Drawable placeholderValue = (mask & 0x10) != 0 ? null : placeholder;
        SwitchFunction1 callbackValue = (mask & 0x40) != 0 ? null : callback;
        // The load runs later from the view's message queue, not within this call.
        view.post(new ImageLoadTask(view, source, useCacheValue, placeholderValue, transforms, crossFadeValue,
                callbackValue));
    }
    
    public final void load(@NotNull ImageView target, String url) {
        Application application = Ktx.app;
        // Mask 64 only nulls the callback. crossFade and useCache are already passed as true. The
        // single transform gets 14 dp converted through DeviceUtil.dp.
        loadImage$default(this, target, url, true, true,
                g.a_2.a(Ktx.Companion.getApplication(), 2131232225), new Transformation[]{new RoundedCorners(DeviceUtil.dp(14))},
                null, 64);
    }
}
