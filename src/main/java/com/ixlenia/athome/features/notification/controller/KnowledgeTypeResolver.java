/*
 * Checks three string-array resources in order and returns the knowledge subtype tied to the first
 * array that contains the title. A title found in several arrays gets the earliest match, and one
 * found in none still resolves to KNOWLEDGE_SPORT.
 */
package com.ixlenia.athome.features.notification.controller;

public final class KnowledgeTypeResolver {
    public static NotificationType resolve(String title) {
        if (kotlin.collections.ArraysKt.contains(com.blankj.utilcode.util.StringUtils.getStringArray(2130903056), title)) return NotificationType.KNOWLEDGE_SPORT;

        if (kotlin.collections.ArraysKt.contains(com.blankj.utilcode.util.StringUtils.getStringArray(2130903048), title)) return NotificationType.KNOWLEDGE_RECIPE;

        if (kotlin.collections.ArraysKt.contains(com.blankj.utilcode.util.StringUtils.getStringArray(2130903050), title)) return NotificationType.KNOWLEDGE_WATER;

        return NotificationType.KNOWLEDGE_SPORT;
    }

}
