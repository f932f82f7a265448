package app.sequence;

import coroutines.SuspendBlock;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class CoroutineSequence implements Sequence<Object> {

    public final SuspendBlock block;

    public CoroutineSequence(Function2 function2) {
        // A Function2 that is not a SuspendBlock throws ClassCastException here, not later.
        this.block = (SuspendBlock) function2;
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator<Object> iterator() {
        // Every call builds a new BuilderIterator, so the block runs anew per iteration.
        BuilderIterator sequenceBuilderIterator = new BuilderIterator<>(0);
        sequenceBuilderIterator.nextStep = kotlin.coroutines.intrinsics.b_2.a((Function2) this.block, sequenceBuilderIterator, sequenceBuilderIterator);
        return sequenceBuilderIterator;
    }
}
