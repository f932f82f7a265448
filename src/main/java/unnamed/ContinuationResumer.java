/*
 * Callback that resumes a suspended coroutine with the Boolean it receives, wrapped as a
 * successful result, then returns Unit.
 */
package unnamed;

import results.BoxedResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinuationResumer implements Function1 {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ContinuationResumer(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException before resumeWith is reached.
        this.continuation.resumeWith(BoxedResult.constructor_impl((Boolean) obj));
        return Unit.INSTANCE;
    }
}
