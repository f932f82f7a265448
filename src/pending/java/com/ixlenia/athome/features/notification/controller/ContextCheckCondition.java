package com.ixlenia.athome.features.notification.controller;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Passes only when W4.a_2.c returns false for the context. The preferences are never read.
 */
public final class ContextCheckCondition implements NotificationCondition {
    @Override
    public boolean checkCondition(@NotNull Context context, @NotNull NotificationPreferences notificationPreferences) {
        return !W4.a_2.c(context);
    }
}
