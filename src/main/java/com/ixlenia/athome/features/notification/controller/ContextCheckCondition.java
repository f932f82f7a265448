package com.ixlenia.athome.features.notification.controller;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Passes only while the app is not in the foreground. The context and preferences are never read.
 */
public final class ContextCheckCondition implements NotificationCondition {
    @Override
    public boolean checkCondition(@NotNull Context context, @NotNull NotificationPreferences notificationPreferences) {
        return !com.blankj.utilcode.util.AppUtils.isAppForeground();
    }
}
