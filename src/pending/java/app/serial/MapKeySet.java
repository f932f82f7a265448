/*
 * Live view of a MapBuilder's keys. Lookups, iteration, size, clearing and removals all go to the
 * backing map, so removing a key drops its whole entry. Adds throw UnsupportedOperationException.
 */
package app.serial;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class MapKeySet<E> extends kotlin.collections.AbstractMutableSet<E> {
    @NotNull
    public final kotlin.collections.builders.MapBuilder<E, ?> map;

    public MapKeySet(@NotNull kotlin.collections.builders.MapBuilder<E, ?> map) {
        this.map = map;
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(@NotNull Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final boolean removeAll(@NotNull Collection<? extends Object> collection) {
        // The mutability check comes first, so a read-only map rejects the call even when the
        // argument is empty and nothing would be removed.
        this.map.checkIsMutable$kotlin_stdlib();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(@NotNull Collection<? extends Object> collection) {
        this.map.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    @NotNull
    public final Iterator<E> iterator() {
        return this.map.keysIterator$kotlin_stdlib();
    }

    @Override
    public final boolean remove(Object o) {
        // The unchecked cast does no type test; the object goes to removeKey, which checks
        // mutability and returns false when no such key exists.
        return this.map.removeKey$kotlin_stdlib((E) o);
    }
}
