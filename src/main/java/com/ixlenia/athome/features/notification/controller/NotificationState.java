/*
 * Process-wide static holder for a prompt timestamp and a shown flag.
 */
package com.ixlenia.athome.features.notification.controller;

public final class NotificationState {
    public static long lastPromptTime;
    public static boolean promptShown;
}
