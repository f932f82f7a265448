package com.ixlenia.athome.butt.helper;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import kotlin.LazyKt;

public final class LazyContextHolder {
    @NotNull
    public final Context context;
    @NotNull
    public final kotlin.Lazy lazyValue;
    /**
     * Both flags start false and nothing in this class sets them.
     */
    public boolean pending;
    public boolean initialized;

    public LazyContextHolder(@NotNull Context context) {
        this.context = context;
        // Passes this holder out while it is still being built; context is already assigned by
        // then.
        this.lazyValue = LazyKt.lazy(() -> new com.ixlenia.athome.base.common.OneTimeTasks(this.context));
    }
}
