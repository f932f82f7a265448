/*
 * Swaps the arguments of compareValues, so schedules sort by type from largest to smallest, with a
 * null type ranked last.
 */
package com.ixlenia.athome.features.notification.controller;

import java.util.Comparator;

/**
 * 比較器類別，依通知類型遞減排序通知排程。
 */
public final class DescendingPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((NotificationSchedule) second).type, ((NotificationSchedule) first).type);
    }
}
