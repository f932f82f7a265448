package app.task;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import q7.a_2;

import s7.i_2;
import s7.j_2;

public final class LazyProvider<T> implements a_2<T> {
    @NotNull
    public final i_2 lazyValue;

    public LazyProvider(@NotNull Function0<? extends T> mInitializer) {

        this.lazyValue = j_2.a(mInitializer);
    }

    @Override
    public final T get() {
        // The cast is unchecked, so a wrong initializer type fails where the caller uses the
        // value.
        return (T) lazyValue.getValue();
    }
}
