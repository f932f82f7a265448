/*
 * Holds a request code and a non-null PendingIntent. The constructor stores both exactly as given,
 * without validation.
 */
package com.ixlenia.athome.features.notification.controller;

import android.app.PendingIntent;

import org.jetbrains.annotations.NotNull;

/**
 * 通知动作
 */
public final class NotificationAction {

    public final int requestCode;

    @NotNull
    public final PendingIntent pendingIntent;

    public NotificationAction(int requestCode, @NotNull PendingIntent pendingIntent) {
        this.requestCode = requestCode;
        this.pendingIntent = pendingIntent;
    }
}
