/*
 * Wraps a sequence so it can be iterated once: the first iterator() call takes the sequence out of
 * an AtomicReference, and every later call, from any thread, finds null and throws
 * IllegalStateException.
 */
package app.sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class OnceSequence<T> implements Sequence<T> {

    @NotNull
    public final AtomicReference<Sequence<T>> ref;

    public OnceSequence(@NotNull Sequence<? extends T> sequence) {
        this.ref = new AtomicReference<>(sequence);
    }

    @Override // kotlin.sequences.Sequence
    @NotNull
    public final Iterator<T> iterator() {
        Sequence<T> sequenceAndSet = this.ref.getAndSet(null);
        if (sequenceAndSet != null) {
            return sequenceAndSet.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
