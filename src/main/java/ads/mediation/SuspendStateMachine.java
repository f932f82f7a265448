/*
 * Continuation that keeps the saved locals and current step of AdFactoryBase.runStateMachine
 * between suspensions, and calls back into that method when resumed.
 */
package ads.mediation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class SuspendStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public AdFactoryBase nextFactory;
    public Object result;
    public ArrayList pending;
    public ArrayList candidates;
    public AdFactoryBase factory;
    public model.AdInfo adInfo;
    public final AdFactoryBase owner;

    public SuspendStateMachine(AdFactoryBase adFactoryBase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = adFactoryBase;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the high bit of label while keeping its low bits, so
        // the owner can tell this call is a resume and still read the step.
        this.label |= Integer.MIN_VALUE;
        return owner.runStateMachine(this);
    }
}
