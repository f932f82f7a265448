/*
 * Names the event that started a notification check.
 */
package com.ixlenia.athome.features.notification.controller;

import org.jetbrains.annotations.NotNull;

/**
 * 觸發通知的來源類型。
 * 用來描述是什麼引發通知排程或發送流程。
 */
public enum NotificationTrigger {
    UNLOCK,      // 使用者解鎖裝置時觸發
    POLLING,     // 週期性輪詢觸發
    FCM,         // 透過 Firebase Cloud Messaging 推送觸發
    BACKGROUND;  // 進入背景後觸發

    @NotNull
    public static kotlin.enums.EnumEntries<NotificationTrigger> getEntries() {
        return $ENTRIES;
    }

    /**
     * Java initialises the constants first, so values() is already filled when this list is built.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
