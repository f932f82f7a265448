/*
 * Live view of a MapBuilder's values. contains, iteration, size, clearing and removals go to the
 * backing map, and removing a value removes the entry that holds it. Adds are unsupported, because
 * a value alone gives no key to store it under.
 */
package app.serial;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class MapValues<V> extends kotlin.collections.AbstractMutableCollection<V> {
    @NotNull
    public final kotlin.collections.builders.MapBuilder<?, V> map;

    public MapValues(@NotNull kotlin.collections.builders.MapBuilder<?, V> map) {
        super();
        this.map = map;
    }

    @Override
    public final boolean add(V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(@NotNull Collection<? extends V> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsValue(o);
    }

    @Override
    public final boolean removeAll(@NotNull Collection<? extends Object> collection) {
        this.map.checkIsMutable$kotlin_stdlib();
        // Same mutability check as the key view: a read-only map fails here even for an empty
        // argument.
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(@NotNull Collection<? extends Object> collection) {
        this.map.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }

    // Size of the values view, taken from the backing map
    @Override
    public final int b() {
        return this.map.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    @NotNull
    public final Iterator<V> iterator() {
        return this.map.valuesIterator$kotlin_stdlib();
    }

    @Override
    public final boolean remove(Object o) {
        // MapBuilder.removeValue drops only the first entry it finds with an equal value, so for
        // the map {a=1, b=1}, remove(1) leaves one of the two entries.
        return this.map.removeValue$kotlin_stdlib((V) o);
    }
}
