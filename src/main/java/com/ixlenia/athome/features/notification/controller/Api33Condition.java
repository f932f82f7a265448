/*
 * Passes only on devices running API level 33 (TIRAMISU) or newer; the context and preferences
 * arguments are never read.
 */
package com.ixlenia.athome.features.notification.controller;

import android.content.Context;
import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class Api33Condition implements NotificationCondition {
    @Override
    public boolean checkCondition(@NotNull Context context, @NotNull NotificationPreferences notificationPreferences) {
        boolean isApi33 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        return isApi33;
    }
}
