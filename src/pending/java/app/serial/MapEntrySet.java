/*
 * Live view of a Kotlin MapBuilder's entries. Membership, iteration, size and removals go straight
 * to the map, so a change made through the view changes the map, and a change to the map shows in
 * the view. Adding is unsupported in every form.
 */
package app.serial;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class MapEntrySet<K, V> extends AbstractEntrySet {
    @NotNull
    public final kotlin.collections.builders.MapBuilder<K, V> map;

    public MapEntrySet(@NotNull kotlin.collections.builders.MapBuilder<K, V> map) {
        // super(0) selects AbstractEntrySet's int constructor, which does no work.
        super(0);
        this.map = map;
    }

    @Override
    public final boolean add(Object o) {
        // The cast runs before the throw, so an argument that is not an entry fails with
        // ClassCastException rather than UnsupportedOperationException.
        Map.Entry entry = (Map.Entry) o;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(@NotNull Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsEntry(@NotNull Map.Entry entry) {
        return this.map.containsEntry$kotlin_stdlib(entry);
    }

    @Override
    public final boolean containsAll(@NotNull Collection collection) {
        return this.map.containsAllEntries$kotlin_stdlib(collection);
    }

    @Override
    @NotNull
    public final Iterator<Map.Entry<K, V>> iterator() {
        return this.map.entriesIterator$kotlin_stdlib();
    }

    @Override
    public final boolean removeAll(@NotNull Collection collection) {
        this.map.checkIsMutable$kotlin_stdlib();
        // The mutability check runs first, so a read-only map rejects the call even when the
        // collection is empty and the inherited loop would change nothing.
        return super.removeAll(collection);
    }

    @Override
    public final boolean removeEntry(@NotNull Map.Entry entry) {
        return this.map.removeEntry$kotlin_stdlib(entry);
    }

    @Override
    public final boolean retainAll(@NotNull Collection collection) {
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
    public final void clear() {
        this.map.clear();
    }
}
