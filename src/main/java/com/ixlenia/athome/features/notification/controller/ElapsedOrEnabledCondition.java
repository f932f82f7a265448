/*
 * A single condition class with two behaviours, chosen by the kind given at construction. Kind 0
 * checks that at least minDelayMillis have passed since a stored timestamp. Any other kind checks
 * that the app may currently post notifications.
 */
package com.ixlenia.athome.features.notification.controller;

import android.content.Context;

public final class ElapsedOrEnabledCondition implements NotificationCondition {

    // 0：检查距记录时间的间隔；其他：通知权限检查 (notifications enabled)
    public final int kind;

    public ElapsedOrEnabledCondition(int i) {
        this.kind = i;
    }

    @Override // com.ixlenia.athome.features.notification.controller.NotificationCondition
    public boolean checkCondition(Context context, NotificationPreferences notificationPreferences) {
        switch (this.kind) {
            case 0:
                synchronized (notificationPreferences) {
                    // A missing timestamp reads as 0L, so the difference is the whole current
                    // epoch time in milliseconds. The read holds the preferences object's lock, as
                    // IntervalCondition does.
                    long installTime = notificationPreferences.prefs.getLong(notificationPreferences.installTimeKey, 0L);
                    return System.currentTimeMillis() - installTime >= NotificationConfig.minDelayMillis;
                }
            default:
                // Any nonzero kind ignores the preferences and checks that notifications are enabled.
                return androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }
}
