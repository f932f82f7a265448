/*
 * Adapts a Kotlin Lazy to the javax.inject Provider interface. The initializer runs on the first
 * get, under LazyKt.lazy's default synchronized mode, and later calls return that same instance.
 */
package app.task;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyProvider<T> implements Provider<T> {
    @NotNull
    public final Lazy lazyValue;

    public LazyProvider(@NotNull Function0<? extends T> mInitializer) {

        this.lazyValue = LazyKt.lazy(mInitializer);
    }

    @Override
    public final T get() {
        return (T) lazyValue.getValue();
    }
}
