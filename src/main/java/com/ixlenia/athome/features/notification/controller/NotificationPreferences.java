/*
 * Builds every SharedPreferences key for notification tracking in the "notification_tracker" file
 * and writes the counters after a send. Daily keys add the ISO local date, so they roll over at
 * local midnight. recordSent is the single write path and is synchronized, and
 * NotificationCandidateSelector reads these same keys.
 */
package com.ixlenia.athome.features.notification.controller;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NotificationPreferences {
    // SharedPreferences 實例，用來記錄通知資訊（例如安裝時間、發送紀錄等）
    public final SharedPreferences prefs;

    // SharedPreferences 的 key 設定

    @NotNull
    public final String installTimeKey; // App 首次安裝的時間

    @NotNull
    public final String lastDispatchKey; // 上次一般通知的發送時間

    @NotNull
    public final String lastSendKeyPrefix; // 每個通知類型的最後發送時間前綴

    @NotNull
    public final String dailyCountKeyPrefix; // 今天該通知發送次數的計數前綴

    @NotNull
    public final String firstSentKeyPrefix; // 當天是否已發送第一則通知的標記前綴

    @NotNull
    public final String clickedTodayKeyPrefix; // 今天是否已點擊通知的標記前綴

    /**
     * Creating an instance also seeds the install-time keys.
     */
    public NotificationPreferences(@NotNull Context context) {
        // 初始化 SharedPreferences，使用固定檔案名稱與私有模式儲存偏好資料（只允許 App 存取）
        this.prefs = context.getSharedPreferences("notification_tracker", Context.MODE_PRIVATE);

        // 儲存一般通知安裝時間的 key
        this.installTimeKey = "notification_install_time";

        // 儲存上一次一般通知實際送出時間的 key
        this.lastDispatchKey = "last_notification_dispatch_time";

        // 通知發送時間前綴 key，後面會接上 NotificationType.name() 或 "media"
        this.lastSendKeyPrefix = "last_send_time_";

        // 通知當日發送次數紀錄 key 的前綴，後面接型別名稱與日期
        this.dailyCountKeyPrefix = "daily_count_";

        // 通知當日是否已發送第一則通知的 key 前綴
        this.firstSentKeyPrefix = "first_notification_sent_";

        // 通知當日是否已被點擊的 key 前綴
        this.clickedTodayKeyPrefix = "clicked_today_";

        // Only the first instance writes these keys; later instances keep the stored times.
        if (!this.prefs.contains("notification_install_time")) {
            long currentTimeMillis = System.currentTimeMillis();
            prefs.edit().putLong("notification_install_time", currentTimeMillis).apply();
        }
        if (!this.prefs.contains("media_notification_install_time")) {
            long currentTimeMillis = System.currentTimeMillis();
            prefs.edit().putLong("media_notification_install_time", currentTimeMillis).apply();
        }
    }

    public final String dailyCountKey(NotificationType type) {
        String today = LocalDate.now().toString();
        // The date suffix gives each day a new key, so a count restarts at 0 on the next day
        // without being cleared.
        return this.dailyCountKeyPrefix + type.name() + "_" + today;
    }

    public final String firstSentKey(NotificationType type) {
        String today = LocalDate.now().toString();
        return this.firstSentKeyPrefix + type.name() + "_" + today;
    }

    public final String lastSendKey(NotificationType type) {
        boolean isMedia = false;
        // A linear scan of the media schedules; the first match decides.
        for (NotificationSchedule mediaSchedule : (Iterable<NotificationSchedule>) NotificationSchedules.mediaSchedules) {
            if (mediaSchedule.type == type) {
                isMedia = true;
                break;
            }
        }

        // 媒體通知共用同一個發送時間 key
        String typeName = isMedia ? "media" : type.name();

        return this.lastSendKeyPrefix + typeName;
    }

    public final void recordTimeRangeCounts(List<TimeWindow> timeWindows) {
        // The hour is read once, so every window is checked against the same hour.
        int currentHour = LocalDateTime.now().getHour();

        for (TimeWindow timeRange : timeWindows) {
            // Unlimited windows are never counted; the selector ignores their counts anyway.
            if (timeRange.limit != Integer.MAX_VALUE) {
                int startHour = timeRange.startHour;
                int endHour = timeRange.endHour;

                if (currentHour < endHour && startHour <= currentHour) {
                    String today = LocalDate.now().toString();
                    StringBuilder sb = new StringBuilder();
                    sb.append(today);
                    sb.append("_time_range_");
                    sb.append(timeRange.startHour);
                    sb.append('_');
                    sb.append(endHour);
                    String key = sb.toString();
                    int currentCount = this.prefs.getInt(key, 0);
                    // Read-then-write through apply; the synchronized recordSent caller keeps two
                    // sends on this instance from losing an increment.
                    this.prefs.edit().putInt(key, currentCount + 1).apply();
                }
            }
        }
    }

    // 紀錄某個通知發送後的相關時間與次數資訊
    public final synchronized void recordSent(@NotNull NotificationSchedule notification) {
        // Updates, in order: the daily count, the last-send time, the normal-dispatch time if this
        // is a normal type, the window counts and the first-sent flag.
        NotificationType type = notification.type;

        // 更新今天這個通知的發送次數
        String countKey = dailyCountKey(type);
        // The key is built twice; both calls give the same string unless the date changes between
        // them.
        int currentCount = prefs.getInt(dailyCountKey(type), 0);
        prefs.edit().putInt(countKey, currentCount + 1).apply();

        // 更新最後一次發送此通知的時間
        String lastSendKey = lastSendKey(type);
        long currentTime = System.currentTimeMillis();
        // For a media type this writes the shared media key.
        prefs.edit().putLong(lastSendKey, currentTime).apply();

        boolean isNormal = false;
        for (NotificationSchedule normalSchedule : (Iterable<NotificationSchedule>) NotificationSchedules.normalSchedules) {
            if (normalSchedule.type == type) {
                isNormal = true;
                break;
            }
        }

        // Only types found in normalSchedules update lastDispatchKey.
        if (isNormal) {
            long now = System.currentTimeMillis();
            prefs.edit().putLong(lastDispatchKey, now).apply();
        }

        // 記錄此時段的通知發送次數
        recordTimeRangeCounts(notification.timeWindows);

        // 標記今天已發送過此通知
        String firstSentKey = firstSentKey(type);
        boolean sentBefore = prefs.contains(firstSentKey);

        firstSentKey = firstSentKey(type);
        // Stores true whether or not the flag was already set.
        prefs.edit().putBoolean(firstSentKey, true).apply();
    }
}
