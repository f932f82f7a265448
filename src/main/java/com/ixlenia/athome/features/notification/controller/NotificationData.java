/*
 * Describes one custom notification: id, title, pending intent, collapsed and expanded
 * RemoteViews, an optional large icon, actions, text and count. Every field is final and set once
 * by the masked constructor, which may swap the last four arguments for defaults.
 * NotificationTemplate.build relies on that swap to pass nulls.
 */
package com.ixlenia.athome.features.notification.controller;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.EmptyList;

/**
 * 通知数据
 */
public final class NotificationData {
    public final int notificationId;
    @NotNull public final String title;
    public final PendingIntent pendingIntent;

    public final RemoteViews remoteViews;
    public final RemoteViews expandedViews;

    public final Bitmap largeIcon;
    @NotNull public final List<NotificationAction> actions;
    @NotNull public final String text;
    public final int count;

    // mask 中置位的参数使用默认值
    public NotificationData(int notificationId, String title, PendingIntent pendingIntent, RemoteViews remoteViews,
                            RemoteViews expandedViews, Bitmap largeIcon, List actions, String text,
                            int count, int mask) {
        // Bits 0x40, 0x80, 0x100 and 0x200 replace the icon, actions, text and count with null,
        // EmptyList.INSTANCE, "" and 0. Other bits are ignored. For example, 960 defaults all four.
        List actionList = (mask & 0x80) != 0 ? EmptyList.INSTANCE : actions;
        Bitmap icon = (mask & 0x40) != 0 ? null : largeIcon;
        String contentText = (mask & 0x100) != 0 ? "" : text;
        int finalCount = (mask & 0x200) != 0 ? 0 : count;
        this.notificationId = notificationId;
        this.title = title;
        this.pendingIntent = pendingIntent;
        // The pending intent and both RemoteViews have no mask bit, so they are stored exactly as
        // passed, null included.
        this.remoteViews = remoteViews;
        this.expandedViews = expandedViews;
        this.largeIcon = icon;
        this.actions = actionList;
        this.text = contentText;
        this.count = finalCount;
    }

    /**
     * The no-argument constructor always throws a NullPointerException via throw null, so usable
     * instances come only from the masked constructor.
     */
    public NotificationData() {
        throw null;
    }
}
