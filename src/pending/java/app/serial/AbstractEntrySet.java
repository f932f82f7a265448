/*
 * Entry-set base that screens arguments: contains and remove return false for anything that is not
 * a Map.Entry and otherwise pass the entry to the containsEntry or removeEntry hooks. removeEntry
 * falls back to the inherited set removal unless a subclass overrides it.
 */
package app.serial;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends kotlin.collections.AbstractMutableSet<E> {
    public AbstractEntrySet() {
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        return containsEntry((Map.Entry) o);
    }

    public abstract boolean containsEntry(@NotNull Map.Entry<? extends K, ? extends V> entry);

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) o);
    }

    public boolean removeEntry(Map.Entry<?, ?> entry) {
        return super.remove(entry);
    }

    public AbstractEntrySet(int i) {
    }
}
