/*
 * Passes when no dispatch time is stored (a missing key reads as 0) or when at least
 * maxDelayMillis have passed since it. The read is done while holding the preferences object's
 * lock.
 */
package com.ixlenia.athome.features.notification.controller;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class IntervalCondition implements NotificationCondition {
    @Override
    public boolean checkCondition(@NotNull Context context, @NotNull NotificationPreferences notificationPreferences) {
        synchronized (notificationPreferences) {
            long currentTime = System.currentTimeMillis();
            long lastDispatchTime = notificationPreferences.prefs.getLong(notificationPreferences.lastDispatchKey, 0L);
            return lastDispatchTime == 0L || (currentTime - lastDispatchTime) >= NotificationConfig.maxDelayMillis;
        }
    }
}
