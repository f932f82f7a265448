/*
 * Decides which notification schedules may be sent right now. filterCandidates first keeps the
 * candidates that pass the caller's predicate, then sorts them by type in ascending order. Each
 * candidate is then checked against its hourly windows, its daily count, its minimum send interval
 * and whether it was tapped today. The counters come from the shared NotificationPreferences,
 * which fills them through recordSent, so the two classes must build their keys the same way.
 */
package com.ixlenia.athome.features.notification.controller;

import android.content.SharedPreferences;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class NotificationCandidateSelector {
    @NotNull
    public final ArrayList candidates; // 初始可用的通知排程
    @NotNull
    public final NotificationPreferences tracker; // 通知紀錄追蹤器
    @NotNull
    public final List<NotificationCondition> fullRuleSet; // 完整的條件組合
    @NotNull
    public final List<NotificationCondition> singleRuleSet; // 只含單一條件的組合
    @NotNull
    public final List<NotificationCondition> fallbackRuleSet; // fallback 條件組合

    public NotificationCandidateSelector(@NotNull ArrayList candidates, @NotNull NotificationPreferences preferenceKeys) {
        this.candidates = candidates;
        this.tracker = preferenceKeys;
        // The rule sets are built here; filterCandidates reads none of them.
        this.fullRuleSet = kotlin.collections.CollectionsKt.listOf(new NotificationCondition[]{new ElapsedOrEnabledCondition(1), new ElapsedOrEnabledCondition(0), new ContextCheckCondition(), new IntervalCondition()});

        this.singleRuleSet = Collections.singletonList(new ElapsedOrEnabledCondition(1));

        this.fallbackRuleSet = kotlin.collections.CollectionsKt.listOf(new NotificationCondition[]{new Api33Condition(), new ContextCheckCondition()});
    }

    /**
     * hourOfDay is the caller's current hour, 0 to 23; dates come from LocalDate.now() on each
     * call.
     */
    @NotNull
    public final ArrayList filterCandidates(@NotNull Function1 predicate, int hourOfDay) {
        // The result keeps the ascending type order of the sort, since candidates are appended in
        // that order.
        ArrayList passed = new ArrayList();
        Iterable filtered = candidates;
        Collection destination = new ArrayList();

        for (Object element$iv$iv : filtered) {
            if (((Boolean) predicate.invoke(element$iv$iv)).booleanValue()) {
                destination.add(element$iv$iv);
            }
        }

        // 依通知類型升冪排序
        for (NotificationSchedule candidate : (Iterable<NotificationSchedule>) kotlin.collections.CollectionsKt.sortedWith(destination, new AscendingPriorityComparator<>())) {
            // An empty window list leaves inTimeWindow false, so such a candidate is never
            // returned.
            List<TimeWindow> allowedHours = candidate.timeWindows;

            // 檢查候選是否在允許發送的時間範圍內（小時為單位）
            boolean inTimeWindow = false;

            // 先檢查是否有不限次數的時段
            boolean hasUnlimitedWindow = false;
            // A single unlimited window switches the whole candidate to the hour-only check, and
            // the counts of its other windows are then ignored.
            for (TimeWindow timeRange : allowedHours) {
                if (timeRange.limit == Integer.MAX_VALUE) {
                    hasUnlimitedWindow = true;
                    break;
                }
            }

            if (hasUnlimitedWindow) {
                // 有不限次數的時段時，只要目前時間落在任一時段內即可
                for (TimeWindow range : allowedHours) {
                    int windowStartHour = range.startHour;
                    int windowEndHour = range.endHour;

                    // Windows are half-open: for start 8 and end 12, hours 8 to 11 pass and hour
                    // 12 fails.
                    if (hourOfDay < windowEndHour && windowStartHour <= hourOfDay) {
                        inTimeWindow = true;
                        break;
                    }
                }
            } else {
                // Writes the same install-time keys as the NotificationPreferences constructor if
                // they are absent.
                SharedPreferences sharedPreferences = NotificationContextProvider.Companion.getNotificationContext()
                        .getSharedPreferences("notification_tracker", 0);
                if (!sharedPreferences.contains("notification_install_time")) {
                    long currentTimeMillis = System.currentTimeMillis();
                    sharedPreferences.edit().putLong("notification_install_time", currentTimeMillis).apply();
                }
                if (!sharedPreferences.contains("media_notification_install_time")) {
                    long currentTimeMillis = System.currentTimeMillis();
                    sharedPreferences.edit().putLong("media_notification_install_time", currentTimeMillis).apply();
                }

                // 目前時間須落在某時段內，且該時段今天的發送次數尚未達上限
                for (TimeWindow range : allowedHours) {
                    int windowEndHour = range.endHour;
                    // The key has the form "<ISO date>_time_range_<start>_<end>", the same as in
                    // recordTimeRangeCounts, so counts reset each day.
                    String rangeKey = new StringBuilder().append(LocalDate.now().toString()).append("_time_range_")
                            .append(range.startHour).append('_').append(windowEndHour).toString();
                    boolean inRange = hourOfDay < windowEndHour && range.startHour <= hourOfDay;
                    // With limit 2 and a stored count of 2, the window is full and the loop tries
                    // the next one.
                    boolean reachedLimit = sharedPreferences.getInt(rangeKey, 0) >= range.limit;
                    if (inRange && !reachedLimit) {
                        inTimeWindow = true;
                        break;
                    }
                }
            }

            // 檢查每日發送次數是否超過上限
            boolean daily;
            NotificationType type = candidate.type;
            int maxPerDay = candidate.maxCount;
            NotificationPreferences tracker = this.tracker;

            String dailyKey = tracker.dailyCountKey(type);
            // A maxCount of 0 or less blocks the candidate every time.
            daily = tracker.prefs.getInt(dailyKey, 0) >= maxPerDay;

            long intervalMillis = candidate.intervalMillis;
            boolean withinInterval;
            // Locks the same tracker that recordSent locks as a synchronized method, so this read
            // cannot interleave with a recordSent call.
            synchronized (tracker) {
                if (type == NotificationType.RESIDENT_MENU || type == NotificationType.RESIDENT_DRINK) {
                    // 常駐通知不受發送間隔限制
                    withinInterval = true;
                } else {
                    String lastSendKey = tracker.lastSendKey(type);
                    // A type never sent reads 0, so the gap equals the current epoch time and any
                    // ordinary interval passes.
                    long lastSendTime = tracker.prefs.getLong(lastSendKey, 0L);
                    long now = System.currentTimeMillis();
                    type.name();
                    withinInterval = now - lastSendTime >= intervalMillis;
                }
            }

            // 檢查是否今天已經點擊此通知
            boolean clicked;
            String today = LocalDate.now().toString();
            NotificationPreferences tracker2 = this.tracker;
            // Same key form as the other per-day flags: prefix, type name, "_", ISO date.
            String clickedKey = tracker2.clickedTodayKeyPrefix + type.name() + "_" + today;
            clicked = tracker2.prefs.getBoolean(clickedKey, false);

            // 若所有條件皆通過（時間允許、未超過每日上限與間隔、沒被點過），則加入最終候選列表
            if (inTimeWindow && !daily && withinInterval && !clicked) {
                // Every check must pass: inside a window, under the daily cap, past the interval,
                // and not tapped today.
                passed.add(candidate);
            }
        }

        return passed;
    }

}
