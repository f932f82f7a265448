package com.ixlenia.athome.features.notification.controller;

import android.widget.RemoteViews;

import org.jetbrains.annotations.NotNull;

/**
 * 持有通知使用的 RemoteViews。
 */
public final class NotificationViews {
    // 通知視圖
    @NotNull
    public RemoteViews remoteViews;
}
