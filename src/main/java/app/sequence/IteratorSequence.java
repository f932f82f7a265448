/*
 * Sequence over one given iterator: iterator() returns that same object every time, so only one
 * traversal sees the elements.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorSequence implements Sequence<Object> {

    public final Iterator iterator;

    public IteratorSequence(Iterator it2) {
        this.iterator = it2;
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator<Object> iterator() {
        return this.iterator;
    }
}
