/*
 * Builds the fixed notification schedules once, in a static initializer, and groups them into
 * lists. There are regular, resident and media schedules with one combined list, plus a matching
 * set of reset schedules with its own combined list. Each schedule carries a type, a count limit,
 * an interval and time windows. The water, quiz and knowledge limits come from
 * NotificationIntervals whenever it returns a positive count. Because everything is static, those
 * limits are fixed by the values NotificationIntervals returns when this class first initialises.
 */
package com.ixlenia.athome.features.notification.controller;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.ixlenia.athome.base.common.NotificationIntervals;

// ════════════════════════════════════════════════════════════════════════════════════════
// 通知调度计划配置
// ════════════════════════════════════════════════════════════════════════════════════════
public final class NotificationSchedules {
    @NotNull
    public static final List<NotificationSchedule> normalSchedules;
    @NotNull
    public static final List<NotificationSchedule> residentSchedules;
    @NotNull
    public static final List<NotificationSchedule> mediaSchedules;
    @NotNull public static final ArrayList allSchedules;
    @NotNull public static final List<NotificationSchedule> resetSchedules;
    @NotNull public static final List<NotificationSchedule> mediaResetSchedules;
    @NotNull public static final ArrayList allResetSchedules;

    static {
        final NotificationType 运动Notification型 = NotificationType.SPORT;
        // 3,600,000 ms, one hour, is the interval for all eight timed schedules below.
        long oneHourMillis = 3600 * 1000L;


        // Mask 2 sets only bit 0x2, which NotificationSchedule never tests, so every argument is
        // kept: count 3, interval one hour, window (17, 21).
        final NotificationSchedule sportSchedule = new NotificationSchedule(运动Notification型,
                3,
                oneHourMillis,
                Collections.singletonList(new TimeWindow(17, 21)),
                2);

        final NotificationType 食谱型 = NotificationType.RECIPE;
        final NotificationSchedule recipeSchedule = new NotificationSchedule(食谱型,
                1,
                oneHourMillis,
                Collections.singletonList(new TimeWindow(6, 10)), 2);

        final NotificationType 喝水型 = NotificationType.WATER;

        // A positive count from NotificationIntervals is used as is, and zero or negative falls
        // back to 8. For example, a returned 0 gives 8 and a returned 5 gives 5.
        int maxCount = NotificationIntervals.INSTANCE.getWaterNotificationCount() > 0 ?
                NotificationIntervals.INSTANCE.getWaterNotificationCount() : 8;
        final NotificationSchedule waterSchedule = new NotificationSchedule(喝水型,
                maxCount,
                oneHourMillis,
                Collections.singletonList(new TimeWindow(10, 22)), 2);


        final NotificationType 答题型 = NotificationType.QUIZ;

        // Reassigning maxCount does not affect waterSchedule, which already holds its own int
        // value. Quiz and knowledge apply the same positive-or-8 rule.
        maxCount = NotificationIntervals.INSTANCE.getQuizNotificationCount() > 0 ?
                NotificationIntervals.INSTANCE.getQuizNotificationCount() : 8;

        final NotificationSchedule quizSchedule = new NotificationSchedule(答题型,
                maxCount,
                oneHourMillis,
                Collections.singletonList(new TimeWindow(8, 23)), 2);

        final NotificationType 长知识型 = NotificationType.KNOWLEDGE;

        maxCount = NotificationIntervals.INSTANCE.getKnowledgeNotificationCount() > 0 ?
                NotificationIntervals.INSTANCE.getKnowledgeNotificationCount() : 8;
        final NotificationSchedule knowledgeSchedule = new NotificationSchedule(长知识型,
                maxCount,
                oneHourMillis,
                Collections.singletonList(new TimeWindow(5, 24)), 2);

        final NotificationType residentMenuSchedule = NotificationType.RESIDENT_MENU;
        // Mask 30 sets bits 0x2, 0x4, 0x8 and 0x10. The 0 count, 0 interval and null windows
        // therefore become Integer.MAX_VALUE, 0 and the single (0, 24) window.
        final NotificationSchedule residentSchedulerMenu = new NotificationSchedule(residentMenuSchedule, 0, 0L, null, 30);

        final NotificationType residentCupSchedule = NotificationType.RESIDENT_DRINK;
        final NotificationSchedule residentSchedulerCup = new NotificationSchedule(residentCupSchedule, 0, 0L, null, 30);

        final NotificationType mediaQuizNotification = NotificationType.MEDIA_QUIZ;
        // Media schedules keep their arguments (mask 2) and use one window per slot, each built
        // with the three-argument TimeWindow constructor and a third value of 1. Each media count
        // equals its number of windows: 4 here, then 5 for water and 4 for knowledge.
        final NotificationSchedule mediaQuizSchedule = new NotificationSchedule(
                mediaQuizNotification,
                4,
                oneHourMillis,
                kotlin.collections.CollectionsKt.listOf(new TimeWindow[]{
                        new TimeWindow(9, 10, 1),
                        new TimeWindow(11, 12, 1),
                        new TimeWindow(13, 14, 1),
                        new TimeWindow(15, 16, 1)
                }),
                2
        );

        final NotificationType waterMediaNotification = NotificationType.MEDIA_WATER;
        final NotificationSchedule mediaWaterSchedule = new NotificationSchedule(
                waterMediaNotification,
                5,
                oneHourMillis,
                kotlin.collections.CollectionsKt.listOf(new TimeWindow[]{
                        new TimeWindow(8, 9, 1),
                        new TimeWindow(10, 11, 1),
                        new TimeWindow(12, 13, 1),
                        new TimeWindow(14, 15, 1),
                        new TimeWindow(16, 17, 1)
                }),
                2
        );


        final NotificationType mediaKnowledgeNotification = NotificationType.MEDIA_KNOWLEDGE;
        final NotificationSchedule mediaKnowledgeSchedule = new NotificationSchedule(
                mediaKnowledgeNotification,
                4,
                oneHourMillis,
                kotlin.collections.CollectionsKt.listOf(new TimeWindow[]{
                        new TimeWindow(17, 18, 1),
                        new TimeWindow(19, 20, 1),
                        new TimeWindow(21, 22, 1),
                        new TimeWindow(22, 23, 1)
                }),
                2
        );


        // List order follows the arguments: normalSchedules holds the five regular types,
        // residentSchedules two and mediaSchedules three.
        normalSchedules = kotlin.collections.CollectionsKt.listOf(new NotificationSchedule[]{sportSchedule, recipeSchedule, waterSchedule, quizSchedule, knowledgeSchedule});

        residentSchedules = kotlin.collections.CollectionsKt.listOf(new NotificationSchedule[]{residentSchedulerMenu, residentSchedulerCup});

        mediaSchedules = kotlin.collections.CollectionsKt.listOf(new NotificationSchedule[]{mediaQuizSchedule, mediaWaterSchedule, mediaKnowledgeSchedule});

        // CollectionsKt.plus on a collection returns a new ArrayList with the left elements first,
        // which is what the casts rely on. allSchedules thus holds normal, then resident, then
        // media schedules, ten in all.
        ArrayList normalAndResident = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) normalSchedules, (Iterable) residentSchedules);
        allSchedules = (ArrayList) kotlin.collections.CollectionsKt.plus(normalAndResident, (Iterable) mediaSchedules);

        // 重置计划
        final NotificationSchedule sportReset = new NotificationSchedule(运动Notification型, 0, 0L, null, 26);
        // Like sportReset, the regular resets use mask 26 (bits 0x2, 0x8 and 0x10). Interval 0 and
        // the (0, 24) window replace the passed values, while the count stays as passed: 0
        // everywhere except 2 for knowledge.
        final NotificationSchedule mealReset = new NotificationSchedule(食谱型, 0, 0L, null, 26);
        final NotificationSchedule waterReset = new NotificationSchedule(喝水型, 0, 0L, null, 26);
        final NotificationSchedule quizReset = new NotificationSchedule(答题型, 0, 0L, null, 26);
        final NotificationSchedule knowledgeReset = new NotificationSchedule(长知识型, 2, 0L, null, 26);
        // Media resets use mask 30, so bit 0x4 also applies and their count becomes
        // Integer.MAX_VALUE rather than 0.
        final NotificationSchedule mediaQuizReset = new NotificationSchedule(mediaQuizNotification, 0, 0L, null, 30);
        final NotificationSchedule mediaWaterReset = new NotificationSchedule(waterMediaNotification, 0, 0L, null, 30);
        final NotificationSchedule mediaKnowledgeReset = new NotificationSchedule(mediaKnowledgeNotification, 0, 0L, null, 30);

        resetSchedules = kotlin.collections.CollectionsKt.listOf(new NotificationSchedule[]{sportReset, mealReset, waterReset, quizReset, knowledgeReset});

        mediaResetSchedules = kotlin.collections.CollectionsKt.listOf(new NotificationSchedule[]{mediaQuizReset, mediaWaterReset, mediaKnowledgeReset});

        // The reset lists reuse the same resident schedule objects as allSchedules, placed between
        // the regular and media resets: 5 + 2 + 3 = 10 entries.
        ArrayList resetAndResident = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) resetSchedules, (Iterable) residentSchedules);
        allResetSchedules = (ArrayList) kotlin.collections.CollectionsKt.plus(resetAndResident, (Iterable) mediaResetSchedules);

    }


}
