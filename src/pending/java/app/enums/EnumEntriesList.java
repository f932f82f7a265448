/*
 * Read-only list over an enum array that finds elements by ordinal: an element is present when the
 * entry at its ordinal is that same constant. This assumes the array holds the constants in
 * ordinal order; for [A, B, C], indexOf(B) reads ordinal 1, finds B there and returns 1.
 */
package app.enums;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

public final class EnumEntriesList<T extends Enum<T>> extends AbstractList<T> implements EnumEntries<T>, Serializable {
    @NotNull
    private final T[] entries;

    @Override
    public final boolean contains(final Object o) {
        // Non-enum arguments give false here and -1 in the index methods, with no cast attempted.
        if (!(o instanceof Enum)) {
            return false;
        }
        return contains((T)(Enum)o);
    }

    @Override
    public final int indexOf(final Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        return indexOf((T)(Enum)o);
    }

    @Override
    public final int lastIndexOf(final Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        return lastIndexOf((T)(Enum)o);
    }

    public boolean contains(@NotNull final T element) {
        // getOrNull returns null past the end, so an ordinal beyond the array counts as absent.
        return ArraysKt.getOrNull(entries, element.ordinal()) == element;
    }

    @NotNull
    @Override
    public T get(final int n) {
        // Throws IndexOutOfBoundsException when n is outside 0 to length minus 1.
        Companion.checkElementIndex$kotlin_stdlib(n, entries.length);
        return entries[n];
    }

    public int indexOf(@NotNull final T element) {
        final int ordinal = element.ordinal();
        if (ArraysKt.getOrNull(entries, ordinal) != element) {
            return -1;
        }
        return ordinal;
    }

    @Override
    public int getSize() {
        return entries.length;
    }

    public int lastIndexOf(@NotNull final T element) {
        // Each constant sits once, at its ordinal, so the last index equals the first.
        return indexOf((Object) element);
    }

    // Serializes through a proxy that holds the entries.
    private final Object writeReplace() {
        return new EnumEntriesSerialized<>(entries);
    }

    public EnumEntriesList(@NotNull final T[] entries) {
        this.entries = entries;
    }
}
