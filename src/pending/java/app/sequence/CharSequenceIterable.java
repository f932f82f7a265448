/*
 * Adapts a DelimitedRangesSequence to java.lang.Iterable so it can be used where an Iterable is
 * needed; each iterator() call delegates to the source's iterator, cast to an Iterator of Object.
 */
package app.sequence;

import java.util.Iterator;

import markers.ReadOnlyMarker;

public final class CharSequenceIterable implements Iterable<Object>, ReadOnlyMarker {

    public final kotlin.text.DelimitedRangesSequence source;

    public CharSequenceIterable(kotlin.text.DelimitedRangesSequence source) {
        this.source = source;
    }

    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        return (Iterator<Object>) (Iterator) this.source.iterator();
    }
}
