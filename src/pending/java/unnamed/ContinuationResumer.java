package unnamed;

import result.BoxedResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Resumes the stored continuation with the Boolean it is given. Any other argument type throws
 * ClassCastException.
 */
public final class ContinuationResumer implements Function1 {
    public final kotlinx.coroutines.k_2 continuation;

    public ContinuationResumer(kotlinx.coroutines.k_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        this.continuation.resumeWith(BoxedResult.constructor_impl((Boolean) obj));
        return Unit.INSTANCE;
    }
}
