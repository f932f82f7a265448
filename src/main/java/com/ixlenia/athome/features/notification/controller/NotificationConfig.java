/*
 * Global switches and the delay range for notification dispatch, fixed when the class loads.
 */
package com.ixlenia.athome.features.notification.controller;

/**
 * 通知系統的全域常數設定。
 */
public final class NotificationConfig {
    public static final boolean notificationsEnabled;

    public static final boolean mediaEnabled;

    public static final boolean schedulingEnabled;
    public static final long minDelayMillis;
    public static final long maxDelayMillis;

    static {
        notificationsEnabled = true;
        mediaEnabled = true;
        schedulingEnabled = true;
        // The delay range runs from 0 to 180,000 ms, that is 180 seconds.
        minDelayMillis = 0 * 1000L;
        maxDelayMillis = 180 * 1000L;
    }
}
