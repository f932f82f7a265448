package com.ixlenia.athome.butt.helper;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import lazyinit.LazyFactoryKt;
import lazyinit.LazyValue;

public final class LazyContextHolder {
    @NotNull
    public final Context context;
    @NotNull
    public final LazyValue lazyValue;
    /**
     * Both flags start false and nothing in this class sets them.
     */
    public boolean pending;
    public boolean initialized;

    public LazyContextHolder(@NotNull Context context) {
        this.context = context;
        // Passes this holder out while it is still being built; context is already assigned by
        // then.
        this.lazyValue = LazyFactoryKt.create(new androidx.room.f_2(this, 3));
    }
}
