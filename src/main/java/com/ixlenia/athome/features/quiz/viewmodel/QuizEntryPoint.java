/*
 * Lists five entry-point constants in declaration order. getEntries returns one EnumEntries list
 * that is built once from values() and reused on every call.
 */
package com.ixlenia.athome.features.quiz.viewmodel;

import org.jetbrains.annotations.NotNull;

public enum QuizEntryPoint {
    PLAN_BOTTOM_ENTRY,
    PLAN_HOME_ENTRY,
    DISCOVER_CAR_ENTRY,
    TRAIN_RESULT_CARD_ENTRY,
    PORTAL_MAIN_ENTRY;

    private static final kotlin.enums.EnumEntries<QuizEntryPoint> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<QuizEntryPoint> getEntries() {
        return $ENTRIES;
    }
}
