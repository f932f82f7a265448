/*
 * Sequence that can build derived sequences itself through drop(int) and take().
 */
package app.sequence;

import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public interface DroppableSequence<T> extends Sequence<T> {
    @NotNull
    Sequence<T> drop(int i);

    @NotNull
    Sequence take();
}
