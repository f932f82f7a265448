/*
 * Mutable set whose elements are the keys of a Kotlin MapBuilder, whose values go unused. Every
 * operation goes to the backing map until build() freezes it. After that, mutating calls fail
 * through the map's mutability check. build() returns this set, or one shared empty instance when
 * the set is empty. Java serialization works only after build and writes a SerializedCollection in
 * place of this object.
 */
package app.serial;

import java.io.NotSerializableException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class PersistentSet<E> extends kotlin.collections.AbstractMutableSet<E> implements Serializable {
    @NotNull
    private static final Companion Companion = new Companion();
    @NotNull
    private static final PersistentSet Empty;
    @NotNull
    private final kotlin.collections.builders.MapBuilder<E, ?> backing;

    static {
        Companion.getClass();
        // The shared empty instance wraps a zero-capacity MapBuilder that is already built, so it
        // is read-only from the start.
        Empty = new PersistentSet<>(((kotlin.collections.builders.MapBuilder) new kotlin.collections.builders.MapBuilder(0).build()));
    }

    public PersistentSet(@NotNull kotlin.collections.builders.MapBuilder<E, ?> backing) {
        this.backing = backing;
    }

    public PersistentSet() {
        this(new kotlin.collections.builders.MapBuilder());
    }

    public PersistentSet(int i) {
        this(new kotlin.collections.builders.MapBuilder(i));
    }

    @Override
    public boolean add(E e) {
        // addKey returns the new slot index (0 or more) for a fresh key and a negative number for
        // a key already present, so adding "x" twice returns true and then false.
        return this.backing.addKey$kotlin_stdlib(e) >= 0;
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends E> collection) {
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.addAll(collection);
    }

    @NotNull
    public final Set<E> build() {
        this.backing.build();
        // An empty built set is swapped for the shared Empty, so callers may get a different
        // object than this builder, which stays read-only either way.
        return size() > 0 ? this : Empty;
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean contains(Object o) {
        return this.backing.containsKey(o);
    }

    @Override
    public int getSize() {
        return this.backing.size();
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<E> iterator() {
        return this.backing.keysIterator$kotlin_stdlib();
    }

    @Override
    public boolean remove(Object o) {
        return this.backing.removeKey$kotlin_stdlib((E) o);
    }

    @Override
    public boolean removeAll(@NotNull Collection<? extends Object> collection) {
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(@NotNull Collection<? extends Object> collection) {
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }

    private final Object writeReplace() throws NotSerializableException {
        // The map is read-only only after build(), so a set that is still being filled refuses
        // serialization.
        if (this.backing.isReadOnly$kotlin_stdlib()) {
            return new kotlin.collections.builders.SerializedCollection(this, 1);
        }
        throw new NotSerializableException("The set cannot be serialized while it is being built.");
    }

    public static final class Companion {
    }
}
