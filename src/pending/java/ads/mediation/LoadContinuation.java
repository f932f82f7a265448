package ads.mediation;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public AdOwner spilledOwner;

    public final AdOwner owner;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so loadAd continues from label instead
        // of creating a new frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAd(null, this);
    }

    public LoadContinuation(AdOwner adOwner, Continuation continuation) {
        super(continuation);
        this.owner = adOwner;
    }
}
