/*
 * Ties an Android context to a lazily created OneTimeTasks and two boolean flags; getAppConfig
 * builds the OneTimeTasks on its first call and returns that same instance afterwards.
 */
package com.ixlenia.athome.butt.helper;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import com.ixlenia.athome.base.common.OneTimeTasks;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyContextHolder {
    @NotNull
    public final Context context;
    @NotNull
    public final Lazy<OneTimeTasks> lazyValue;
    public boolean mustShowIntro;
    public boolean isInit;

    public LazyContextHolder(@NotNull Context context) {
        this.context = context;
        // Nothing builds OneTimeTasks until getAppConfig first runs; Kotlin's default lazy mode is
        // synchronized, so concurrent first calls still create one instance.
        this.lazyValue = LazyKt.lazy(() -> new OneTimeTasks(this.context));
    }

    /** The one-time flags, read through the lazy value (HomeScrollListener's appConfig). */
    @NotNull
    public OneTimeTasks getAppConfig() {
        return lazyValue.getValue();
    }
}
