/*
 * Holds one process-wide lazy value whose initializer runs only on first access, not when the
 * class loads.
 */
package com.ixlenia.athome.features.quiz.db;

import androidx.room.q_2;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class QuizDatabaseHolder {
    @NotNull
    public static final Lazy LAZY_DATABASE = LazyKt.lazy(new q_2(4));

}
