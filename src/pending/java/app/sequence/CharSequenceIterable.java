package app.sequence;

import java.util.Iterator;

import markers.ReadOnlyMarker;

public final class CharSequenceIterable implements Iterable<Object>, ReadOnlyMarker {

    public final kotlin.text.b_2 source;

    public CharSequenceIterable(kotlin.text.b_2 source) {
        this.source = source;
    }

    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        // Each call returns a new b_2.a over source. The cast only changes the static element
        // type.
        return (Iterator<Object>) (Iterator) new kotlin.text.b_2.a(this.source);
    }
}
