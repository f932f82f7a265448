/*
 * Fills a blogger entry layout and opens the blogger page when the entry is clicked. The static
 * bind sets a bold title, a description taken from the blogger's JSON content, an arrow that turns
 * for right-to-left layouts, and an image. It also installs a click handler that drops repeat
 * clicks. The instance part only registers with a Lifecycle and unregisters itself on ON_DESTROY;
 * bind does not use it.
 */
package com.ixlenia.athome.features.train.controller;

import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.JsonElement;
import com.ixlenia.athome.base.tooler.ImageLoader;
import com.ixlenia.athome.features.train.databinding.TrainLayoutUpEnterBinding;
import com.ixlenia.athome.features.train.ui.TrainBloggerActivity;
import com.ixlenia.athome.framework.ext.JsonExtKt;

import html.HtmlUtil;
import util.ItemIdResolver;
import image.ImageTransform;
import model.ActionData;
import app.ui.decor.DeviceUtil;
import app.util.UrlUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Binder for blogger entry view. Renders title, description, arrow and image,
 * and opens the blogger page on click.
 */
public final class BloggerEntryBinder implements LifecycleObserver {
    @NotNull
    public final Lifecycle lifecycle;

    /**
     * Registering in the constructor means the observer is attached as soon as the object exists.
     * destroy is what detaches it.
     */
    public BloggerEntryBinder(@NotNull Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.lifecycle.addObserver(this);
    }

    /**
     * A null bloggerInfo is allowed: the title becomes null, the description empty and the image
     * URL null.
     */
    public static void bind(@NotNull TrainLayoutUpEnterBinding binding,
                            ActionData.BloggerInfo bloggerInfo) {
        binding.titleText.getPaint().setFakeBoldText(true);
        String imageUrl = null;
        String title = bloggerInfo != null ? bloggerInfo.getTitle() : null;
        binding.titleText.setText(title);

        JsonElement content;
        String description;
        // The JSON content is turned into a map and read at the key UrlUtils.getBaseUrl(). A
        // missing info object, missing content or missing key all end in an empty description.
        if (bloggerInfo == null || (content = bloggerInfo.getContent()) == null
                || (description = (String) JsonExtKt.toMap(content).get(UrlUtils.getBaseUrl())) == null) {
            description = "";
        }
        binding.descText.setText(description);

        // The arrow is turned 180 degrees in right-to-left layouts so it points the other way, and
        // set back to 0 otherwise.
        binding.arrowImage.animate().rotation(DeviceUtil.isRtl() ? 180f : 0f);

        if (bloggerInfo != null) {
            String rawUrl = bloggerInfo.getImageUrl();
            // The raw URL goes through HtmlUtil.resolveUrl only when it is present. Otherwise null
            // is passed to the loader.
            if (rawUrl != null) {
                imageUrl = HtmlUtil.resolveUrl(rawUrl);
            }
        }
        ImageLoader.loadImage$default(
                ImageLoader.INSTANCE,
                binding.iconImage,
                imageUrl,
                false,
                false,
                null,
                new ImageTransform[0],
                null,
                92
        );

        final View root = binding.root;
        root.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Ignore clicks that come within 500 ms of the last handled one
                        Object tag = root.getTag(101010111);
                        // With no stored time, 0 is used, so the first click is compared against
                        // time since boot.
                        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
                        boolean isFastClick = SystemClock.elapsedRealtime() - lastClickTime < 500;
                        if (isFastClick) return;

                        // bloggerInfo is captured from bind, so the page opened matches the data
                        // that was bound at that moment.
                        TrainBloggerActivity.Launcher.Companion.start(binding.root.getContext(),
                                ItemIdResolver.resolveId(bloggerInfo));
                        // The time is stored only after a launch, so ignored clicks do not extend
                        // the 500 ms window.
                        root.setTag(101010111, SystemClock.elapsedRealtime());
                    }
                }
        );
    }

    /**
     * Empty lifecycle hooks; resume and pause change nothing here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        // Removing the observer on ON_DESTROY lets the lifecycle stop holding this binder.
        lifecycle.removeObserver(this);
    }
}
