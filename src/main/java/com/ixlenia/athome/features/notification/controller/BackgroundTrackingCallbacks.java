/*
 * Process-wide app status listener that reacts only when the app goes to the background;
 * foreground changes do nothing.
 */
package com.ixlenia.athome.features.notification.controller;

import android.app.Activity;

/**
 * App 切換至背景時，以 BACKGROUND 來源觸發通知。
 */
public final class BackgroundTrackingCallbacks implements com.blankj.utilcode.util.Utils.OnAppStatusChangedListener {
    @Override
    public final void onForeground(Activity activity) {
    }

    @Override
    public final void onBackground(Activity activity) {
        // Background entry uses the same controller call as other sources, tagged BACKGROUND so
        // the controller can tell them apart.
        NotificationController.INSTANCE.triggerBothNotification(NotificationTrigger.BACKGROUND);
    }
}
