/*
 * Static factories for a single-use sequence over an iterator, a shared empty sequence, and a
 * seeded sequence driven by a next-value function.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public class SequenceFactory extends PlaceholderImpl {
    public SequenceFactory() {
        super(0);
    }

    public SequenceFactory(int i) {
        super(0);
    }

    @NotNull
    public static OnceSequence fromIterator(@NotNull Iterator it2) {
        // OnceSequence makes a second iteration throw instead of quietly reading the already
        // drained iterator.
        return new OnceSequence(new IteratorSequence(it2));
    }

    @NotNull
    public static <T> Sequence<T> emptySequence() {
        return NoElementsSequence.INSTANCE;
    }

    @NotNull
    public static <T> Sequence<T> generateSequence(T t, @NotNull Function1<? super T, ? extends T> function1) {
        // A null seed yields the empty sequence; otherwise kind 0 of DispatchingThunk hands back
        // the seed as the first value.
        return t == null ? NoElementsSequence.INSTANCE : new SeededSequence(new DispatchingThunk(t, 0), function1);
    }
}
