/*
 * Continuation state for the suspending AdFactoryBase.load. It holds the factory, the last result
 * and the resume label, and feeds each resumption back into load.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
    public final AdFactoryBase componentClass;
   public AdFactoryBase parent;

   public SuspendContinuation(AdFactoryBase owner, Continuation completion) {
      super(completion);
      this.componentClass = owner;
   }

   // Records the result, marks the call as resumed and re-enters the suspended load.
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // OR with MIN_VALUE sets only the sign bit and leaves the lower label bits intact.
      this.label |= Integer.MIN_VALUE;
      return AdFactoryBase.load(this.componentClass, false, this);
   }
}
