/*
 * Lists every notification kind. The first ten are the top-level kinds that NotificationSchedules
 * builds schedules for. Subtypes follow for knowledge, quiz, resident menu, media quiz and media
 * knowledge, which KnowledgeTypeResolver and similar code pick between. That makes twenty-three
 * constants in all, and ordinal() and values() follow this declaration order, so inserting a
 * constant shifts the ordinals of every later one.
 */
package com.ixlenia.athome.features.notification.controller;

import org.jetbrains.annotations.NotNull;

public enum NotificationType {
    /**
     * 运动
     */
    SPORT,
    /**
     * 食谱
     */
    RECIPE,
    /**
     * 喝水
     */
    WATER,
    /**
     * 答题
     */
    QUIZ,
    /**
     * 长知识
     */
    KNOWLEDGE,

    /**
     * 驻留菜谱
     */
    RESIDENT_MENU,

    /**
     * 驻留杯子
     */
    RESIDENT_DRINK,

    /**
     * 媒体条件下的答题 提醒 Notification
     */
    MEDIA_QUIZ,

    /**
     * 媒体条件下的喝水提醒 Notification
     */
    MEDIA_WATER,

    /**
     * 媒体条件下的长知识提醒 Notification
     */
    MEDIA_KNOWLEDGE,


    //------------------------------------------------------------------------------------------
    //---- 长知识------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------
    KNOWLEDGE_SPORT, KNOWLEDGE_RECIPE, KNOWLEDGE_WATER,
    //------------------------------------------------------------------------------------------
    //---- 答题------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------
    QUIZ_TRUE, QUIZ_FALSE,
    //------------------------------------------------------------------------------------------
    //---- 驻留菜谱------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------
    RESIDENT_MENU_SPORT, RESIDENT_MENU_RECIPE, RESIDENT_MENU_WATER,


    //------------------------------------------------------------------------------------------
    //---- 媒体条件下的答题 类型的 Notification------------------------------------------------------
    //------------------------------------------------------------------------------------------
    MEDIA_QUIZ_TRUE, MEDIA_QUIZ_FALSE,
    //------------------------------------------------------------------------------------------
    //---- 媒体条件下的 长知识 类型的Notification------------------------------------------------
    //------------------------------------------------------------------------------------------
    MEDIA_KNOWLEDGE_SPORT, MEDIA_KNOWLEDGE_RECIPE, MEDIA_KNOWLEDGE_WATER;

    /**
     * Returns the list built once from values() when the enum initialises, so callers share a
     * single list in declaration order instead of cloning the array on every call as values()
     * does.
     */
    @NotNull
    public static kotlin.enums.EnumEntries<NotificationType> getEntries() {
        return entries;
    }

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
