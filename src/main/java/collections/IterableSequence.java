package collections;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A Sequence over an Iterable: each iteration starts a fresh iterator of the source.
 */
public class IterableSequence<T> implements Sequence<T> {
    private final Iterable<T> source;

    public IterableSequence(Iterable<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        return source.iterator();
    }
}
