/*
 * Click listener for the notification guide's button. After a 500 ms debounce it records up to two
 * preference flags and then runs the reminder dialog's check with true. One flag marks the first
 * click ever and triggers a single analytics event; the other, keyed by today's date, is set once
 * per day when OneTimeTasks reports a new day.
 */
package com.ixlenia.athome.butt.home;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.ixlenia.athome.base.common.OneTimeTasks;

import java.time.LocalDate;

import analytics.Analytics;

public final class NotificationGuideClickListener implements View.OnClickListener {
    public final TextView view;
    public final PermissionReminderDialog guide;


    public NotificationGuideClickListener(TextView view, PermissionReminderDialog dialog) {
        this.view = view;
        this.guide = dialog;
    }

    @Override
    public final void onClick(final View v) {
        long lastClickTime;
        // Same debounce as the other listeners: the last accepted time is kept in a view tag, a
        // missing or non-Long tag counts as 0, and taps within 500 ms are ignored.
        Object tag = this.view.getTag(101010111);
        if (!(tag instanceof Long)) {
            tag = null;
        }
        if ((Long)tag != null) {
            lastClickTime = (Long)tag;
        } else {
            lastClickTime = 0L;
        }
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        final PermissionReminderDialog dialog = this.guide;
        final SharedPreferences prefs = dialog.getPreferenceStore().prefs;
        // The analytics event fires at most once per preference store, because later clicks find
        // true and skip both the log and the write.
        if (!prefs.getBoolean("first_open_home_notifiguide_click", false)) {
            Analytics.logEvent("first_open_home_notifiguide_click", null);
            prefs.edit().putBoolean("first_open_home_notifiguide_click", true).apply();
        }
        if (OneTimeTasks.AppUsageStats.isNewDay()) {
            final OneTimeTasks preferenceStore = dialog.getPreferenceStore();
            // LocalDate.now() appends the ISO year-month-day date, so each calendar day gets its
            // own key and these keys build up over time.
            final String key = "notfirstday_appstart_notificationguide_goclick" + LocalDate.now();
            final SharedPreferences prefs2 = preferenceStore.prefs;
            if (!prefs2.getBoolean(key, false)) {
                prefs2.edit().putBoolean(key, true).apply();
            }
        }
        // check(true) runs on every accepted click, whether or not either flag was written.
        dialog.check(true);
        // Stored only after an accepted click, so ignored taps do not extend the window.
        this.view.setTag(101010111, SystemClock.elapsedRealtime());
    }
}
