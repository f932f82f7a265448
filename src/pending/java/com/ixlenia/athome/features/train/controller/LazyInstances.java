package com.ixlenia.athome.features.train.controller;

import org.jetbrains.annotations.NotNull;

public final class LazyInstances {
    /**
     * Static field, set once when this class is first loaded.
     */
    @NotNull
    public static final kotlin.Lazy lazyInstruction =
            kotlin.LazyKt.lazy(new androidx.room.p_2(5));
}
