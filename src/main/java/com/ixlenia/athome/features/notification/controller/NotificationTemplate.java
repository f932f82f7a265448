/*
 * Builds a custom-view notification from raw text resources. It picks a random title line, pairs
 * it with the body at the same index when there is one, and chooses an image from the sport or
 * default pool according to the type string. It then fills a collapsed and an expanded RemoteViews
 * layout with them. The title and body lists belong to the template, so later builds reuse what
 * the first build read. The result is a NotificationData with a landing PendingIntent, and its
 * icon, actions, text and count are left at their defaults.
 */
package com.ixlenia.athome.features.notification.controller;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import java.io.File;
import java.util.ArrayList;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * 通知模板配置数据类
 *
 * @param requestCode 通知ID
 * @param titleResId 通知大标题id
 * @param bodyResId 通知内容id
 * @param type 通知类型标识
 */
public final class NotificationTemplate {
    public final int requestCode;
    public final int titleResId;
    public final int bodyResId;
    @NotNull
    public final String type;
    @NotNull
    public final ArrayList<String> titles;
    @NotNull
    public final ArrayList<String> bodies;


    public NotificationTemplate(int aRequestCode, int aTitleResId, int bodyResId, @NotNull String type) {
        this.requestCode = aRequestCode;
        this.titleResId = aTitleResId;
        this.bodyResId = bodyResId;
        this.type = type;
        titles = new ArrayList<>();
        bodies = new ArrayList<>();
    }

    @NotNull
    public NotificationData build(@NotNull Context context) {

        // The lists are filled from the raw resources only on the first build and reused after
        // that. Resource changes made later are not picked up.
        // The ids name raw text files holding one entry per line.
        if (titles.isEmpty()) {
            java.util.List<String> titleLines = com.blankj.utilcode.util.ResourceUtils.readRaw2List(titleResId);
            // A null result leaves the list empty, so the resource is read again on the next
            // build.
            if (titleLines != null) titles.addAll(titleLines);
        }

        if (bodies.isEmpty()) {
            java.util.List<String> bodyLines = com.blankj.utilcode.util.ResourceUtils.readRaw2List(bodyResId);
            if (bodyLines != null) bodies.addAll(bodyLines);
        }

        // random throws NoSuchElementException when titles is empty, so an empty title file makes
        // build fail. The same holds for bodies in the fallback below.
        String title = (String) kotlin.collections.CollectionsKt.random(titles, kotlin.random.Random.Default);
        // indexOf finds the first equal line, so with duplicate titles the body comes from the
        // first copy. getOrNull gives null when bodies is shorter, for example title index 5 with
        // four bodies, and a random body is used instead.
        String text = (String) kotlin.collections.CollectionsKt.getOrNull(bodies, titles.indexOf(title));
        if (text == null) {
            text = (String) kotlin.collections.CollectionsKt.random(bodies, kotlin.random.Random.Default);
        }

        String selectedTitle = title;
        String selectedText = text;


        Pair<File, Bitmap> selectedImage;
        // Only the "sport" type uses the sport (fitness) image pool and its fallback resource.
        // Every other type uses the default (recipe) pool.
        if (this.type.equals("sport")) {
            final ArrayList imagesOfSport = NotificationImages.INSTANCE.getFitImages();
            File maybeFile = NotificationImages.INSTANCE.pickRandomExistingFile(imagesOfSport);
            // Only the bitmap half of this pair is read below, where it goes into the image slot
            // of both views.
            selectedImage = new Pair<>(maybeFile, NotificationImages.INSTANCE.loadBitmap(maybeFile, 2131755038));
        } else {
            final ArrayList imagesDefault = NotificationImages.INSTANCE.getRecipeImages();
            File file = NotificationImages.INSTANCE.pickRandomExistingFile(imagesDefault);
            selectedImage = new Pair<>(file, NotificationImages.INSTANCE.loadBitmap(file, 2131755040));
        }

        final PendingIntent pendingIntent = NotificationPendingIntents.INSTANCE.createLandingPendingIntent(context, this.requestCode);
        int sdkInt = Build.VERSION.SDK_INT;
        // API 31 and newer use a separate layout id for the collapsed view, and likewise for the
        // expanded view below.
        RemoteViews smallView = new RemoteViews(context.getPackageName(), sdkInt >= 31 ? 2131558882 : 2131558881);
        // Both views get the same bitmap, title and label, and only the expanded view also
        // receives the body text. The label string depends solely on whether type equals "sport".
        smallView.setImageViewBitmap(2131363176, selectedImage.getSecond());
        smallView.setTextViewText(2131363977, selectedTitle);
        smallView.setTextViewText(2131361853, com.blankj.utilcode.util.StringUtils.getString(this.type.equals("sport") ? 2131952712 : 2131952704));

        RemoteViews largeView = new RemoteViews(context.getPackageName(), sdkInt >= 31 ? 2131558884 : 2131558883);
        largeView.setImageViewBitmap(2131363176, selectedImage.getSecond());
        largeView.setTextViewText(2131363977, selectedTitle);
        largeView.setTextViewText(2131362560, selectedText);
        largeView.setTextViewText(2131361853, com.blankj.utilcode.util.StringUtils.getString(this.type.equals("sport") ? 2131952712 : 2131952704));

        if (this.type.equals("sport")) {
            // 仅创建 PendingIntent，结果未使用
            PendingIntent.getActivity(context, this.requestCode, new Intent(), 201326592);
        }

        // Mask 960 covers bits 0x40, 0x80, 0x100 and 0x200, so the nulls and 0 passed here become
        // a null icon, an empty action list, empty text and count 0. The body therefore appears
        // only in the expanded view.
        return new NotificationData(
                this.requestCode,
                selectedTitle,
                pendingIntent,
                smallView,
                largeView,
                null,
                null,
                null,
                0,
                960
        );
    }
}
