package com.ixlenia.athome.base.tooler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.Target;

import android.app.Application;
import android.content.Context;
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
    public static final ArrayList<Drawable> placeholderColors;
    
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
        view.post(new ImageLoadRunnable(view, source, useCacheValue, placeholderValue, transforms, crossFadeValue,
                (kotlin.jvm.functions.Function1) callbackValue));
    }
    
    /**
     * Loads source into view with every default: cross-fade and cache on, no placeholder, no
     * transformation, no callback (what Kotlin callers write as loadImage(view, source)).
     */
    public static void loadImage(@NotNull ImageView view, Object source) {
        loadImage$default(INSTANCE, view, source, false, false, null, new Transformation[0], null, 0x7C);
    }

    /**
     * Loads source for target as a blurred picture: it is decoded at 32 px at most, so the drawable
     * comes out smoothed when it is stretched over a large view (e.g. as a header background).
     */
    public static void loadBlurImage(@NotNull Context context, Object source, @NotNull Target<Drawable> target) {
        Glide.with(context).load(source).override(32).into(target);
    }

    public final void load(@NotNull ImageView target, String url) {
        Application application = Ktx.Companion.getApp();
        // Mask 64 only nulls the callback. crossFade and useCache are already passed as true. The
        // single transform gets 14 dp converted through DeviceUtil.dp.
        loadImage$default(this, target, url, true, true,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(Ktx.Companion.getApp(), 2131232225), new Transformation[]{new RoundedCorners(DeviceUtil.dp(14))},
                null, 64);
    }
}
