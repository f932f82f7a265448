/*
 * Sequence whose elements come from a coroutine block. Every iterator() call creates a fresh
 * BuilderIterator and sets its first step to an unintercepted coroutine of the block, with that
 * iterator as both receiver and completion, so each traversal runs the block again from the start.
 */
package app.sequence;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class CoroutineSequence implements Sequence<Object> {

    public final Continuation block;

    public CoroutineSequence(Function2 function2) {
        // A Function2 that is not a Continuation throws ClassCastException here, not later.
        this.block = (Continuation) function2;
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator<Object> iterator() {
        BuilderIterator sequenceBuilderIterator = new BuilderIterator<>(0);
        sequenceBuilderIterator.nextStep = kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted((Function2) this.block, sequenceBuilderIterator, sequenceBuilderIterator);
        return sequenceBuilderIterator;
    }
}
