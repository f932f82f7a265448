package com.ixlenia.athome.features.notification.controller;

import android.app.Activity;

/**
 * App 切換至背景時，以 BACKGROUND 來源觸發通知。
 */
public final class BackgroundTrackingCallbacks implements com.blankj.utilcode.util.h_2.b_2 {
    @Override
    public final void a(Activity activity) {
    }

    @Override
    public final void b(Activity activity) {
        NotificationController.triggerBothNotification(NotificationTrigger.BACKGROUND);
    }
}
