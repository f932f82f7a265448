/*
 * Holds the suspended state for BatchProcessor.process: list, results and pending carry values
 * across a suspension, and label tracks the resume point.
 */
package ads.mediation;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List list;
    public ArrayList results;
    public Object pending;
    public Object result;
    public int label;
    public final BatchProcessor owner;

    public SuspendContinuation2(BatchProcessor processor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit of label is set before re-entry. Since both arguments are null, process has
        // to take its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
