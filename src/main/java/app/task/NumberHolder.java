/*
 * Holds a mutable number and a fixed default, both set at construction to the boxed Integer 1.
 */
package app.task;

import org.jetbrains.annotations.NotNull;

public final class NumberHolder<T extends Number> {
    @NotNull
    public final T defaultValue;
    @NotNull
    public T value;

    public NumberHolder(int i) {
        Integer el1 = 1;
        value = (T) el1;
        defaultValue = (T) el1;
    }
}
