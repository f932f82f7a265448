/*
 * Holds one TrainDayRecentActionDao that is created lazily the first time lazyInstruction is read.
 */
package com.ixlenia.athome.features.train.controller;

import app.train.room.TrainDayRecentActionDao;

import org.jetbrains.annotations.NotNull;

public final class LazyInstances {
    @NotNull
    public static final kotlin.Lazy<TrainDayRecentActionDao> lazyInstruction =
            kotlin.LazyKt.lazy(new androidx.room.p_2(5));
}
