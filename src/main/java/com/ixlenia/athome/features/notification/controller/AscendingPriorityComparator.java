/*
 * Sorts NotificationSchedule objects by their type field, smallest first; Kotlin compareValues
 * ranks a null type before any non-null one.
 */
package com.ixlenia.athome.features.notification.controller;

import java.util.Comparator;

/**
 * 比較器類別，依通知類型遞增排序通知排程。
 */
public final class AscendingPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((NotificationSchedule) first).type, ((NotificationSchedule) second).type);
    }
}
