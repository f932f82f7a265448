/*
 * Describes when one notification type may be shown: a maximum count, an interval in milliseconds
 * and a list of time windows. Mask bits 0x4, 0x8 and 0x10 replace the count, interval and windows
 * with Integer.MAX_VALUE, 0 and a single (0, 24) window. intervalMillis is the only field that is
 * not final.
 */
package com.ixlenia.athome.features.notification.controller;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NotificationSchedule {
    public final @NotNull NotificationType type;

    public final int maxCount;
    @NotNull
    public final List<TimeWindow> timeWindows;
    public long intervalMillis;

    // mask 中置位的参数使用默认值
    public NotificationSchedule(NotificationType notificationType, int maxCount, long intervalMillis,
                                List timeWindows, int mask)
    {
        List windows = (mask & 0x10) != 0 ? Collections.singletonList(new TimeWindow(0, 24)) : timeWindows;
        int count = (mask & 4) != 0 ? Integer.MAX_VALUE : maxCount;
        long interval = (mask & 8) != 0 ? 0L : intervalMillis;
        this.type = notificationType;
        this.maxCount = count;
        this.intervalMillis = interval;
        this.timeWindows = windows;
    }

    /**
     * Always throws; build schedules with the masked constructor instead.
     */
    public NotificationSchedule() {
        throw null;
    }
}
