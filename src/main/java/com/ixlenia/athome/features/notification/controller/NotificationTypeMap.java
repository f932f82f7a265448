/*
 * Builds a map from the values of NotificationPendingIntents' id map back to their keys, once,
 * when the class initialises.
 */
package com.ixlenia.athome.features.notification.controller;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * 將 NotificationPendingIntents.notificationIdMap 的鍵與值對調後的反向對應表。
 */
public final class NotificationTypeMap {
    @NotNull
    public static final LinkedHashMap inverseLookup;

    static {
        final Iterable $this$associateBy$iv = (Iterable) ((Map) NotificationPendingIntents.INSTANCE.getNotificationIdMap()).entrySet();
        // Sized from the entry count, but never below 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$associateBy$iv, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        final LinkedHashMap destination$iv$iv = new LinkedHashMap<>(initialCapacity);
        for (Map.Entry element$iv$iv : (Iterable<Map.Entry>) $this$associateBy$iv) {
            final Object value = element$iv$iv.getValue();
            final Object key = element$iv$iv.getKey();
            // Entries are swapped into value to key.
            final Pair pair = new Pair<>(value, key);
            // If two keys share a value, the later entry wins.
            destination$iv$iv.put(pair.getFirst(), pair.getSecond());
        }
        inverseLookup = destination$iv$iv;
    }
}
