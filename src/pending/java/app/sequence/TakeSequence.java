/*
 * Sequence that skips its first count source elements and yields the rest. Iteration goes through
 * DropIterator, which does the skipping lazily; drop() folds a further skip into the stored count,
 * and take() builds a range over the same source starting at count.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import markers.ReadOnlyMarker;

import org.jetbrains.annotations.NotNull;

public final class TakeSequence<T> implements Sequence<T>, DroppableSequence<T> {

    @NotNull
    public final Sequence<T> source;
    public final int count;

    public TakeSequence(@NotNull Sequence<? extends T> sequence, int i) {
        this.source = (Sequence<T>) sequence;
        this.count = i;
        // Zero is allowed and yields the whole source; a negative count throws at construction.
        if (i >= 0) {
            return;
        }
        throw new IllegalArgumentException(("count must be non-negative, but was " + i + ".").toString());
    }

    @Override // app.sequence.DroppableSequence
    @NotNull
    public final Sequence<T> drop(int i) {
        int i2 = this.count + i;
        // Counts add up, e.g. count 3 followed by drop(2) skips 5 of the source; if the sum
        // overflows to a negative value, this sequence is wrapped instead.
        return i2 < 0 ? new TakeSequence<>(this, i) : new TakeSequence<>(this.source, i2);
    }

    @Override // kotlin.sequences.Sequence
    @NotNull
    public final Iterator<T> iterator() {
        return new DropIterator<>(this);
    }

    @Override // app.sequence.DroppableSequence
    @NotNull
    public final Sequence take() {
        int count = this.count;
        int i = count + 4;
        // The bounds are count and count + 4, e.g. 3 gives a range from 3 to 7; if count + 4
        // overflows, a PrefixSequence over this sequence is returned instead.
        return i < 0 ? new PrefixSequence(this) : new RangeSequence(this.source, count, i);
    }

    // Skips the first elements of the source lazily, on the first hasNext() or next() call.
    private static final class DropIterator<T> implements Iterator<T>, ReadOnlyMarker {
        public final Iterator<T> iterator;
        /**
         * Elements still to be skipped; counts down to 0 and then stays there.
         */
        public int left;

        public DropIterator(TakeSequence<T> sequence) {
            this.iterator = sequence.source.iterator();
            this.left = sequence.count;
        }

        private void skipLeft() {
            // Stops early when the source runs out, so a count above the source size leaves
            // nothing, e.g. skipping 5 of 3 elements.
            while (this.left > 0 && this.iterator.hasNext()) {
                this.iterator.next();
                this.left--;
            }
        }

        @Override
        public final boolean hasNext() {
            skipLeft();
            return this.iterator.hasNext();
        }

        @Override
        public final T next() {
            skipLeft();
            return this.iterator.next();
        }

        @Override
        public final void remove() {
            // Removal is refused even when the source iterator would allow it.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
