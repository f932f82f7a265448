/*
 * Continuation that resumes AdFactoryBase.load for owner, keeping the resumed result and a spilled
 * owner for load to read back.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public AdFactoryBase spilledOwner;

    public final AdFactoryBase owner;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption before load is re-entered
        // with the same continuation.
        this.label |= Integer.MIN_VALUE;
        return AdFactoryBase.load(this.owner, false, this);
    }

    public LoadContinuation(AdFactoryBase adOwner, Continuation continuation) {
        super(continuation);
        this.owner = adOwner;
    }
}
