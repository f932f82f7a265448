package com.ixlenia.athome.features.train.controller;

import org.jetbrains.annotations.NotNull;

public final class LazyInstances {
    /**
     * Static field, set once when this class is first loaded.
     */
    @NotNull
    public static final s7.i_2 lazyInstruction =
            s7.j_2.a(new androidx.room.p_2(5));
}
