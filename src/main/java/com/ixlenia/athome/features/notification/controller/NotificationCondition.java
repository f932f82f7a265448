package com.ixlenia.athome.features.notification.controller;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * 通知發送前的條件判斷介面
 */
public interface NotificationCondition {
    /**
     * 檢查是否允許通知發送
     *
     * @param context        應用程式的上下文
     * @param preferenceKeys 通知紀錄追蹤器
     * @return true 表示可以發送通知，false 表示不發送
     */
    boolean checkCondition(@NotNull Context context, @NotNull NotificationPreferences preferenceKeys);
}
