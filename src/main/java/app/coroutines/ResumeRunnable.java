/*
 * Posted to a handler to end a suspended wait: scope is the CancellableContinuation and
 * continuation the HandlerContext handed to resumeUndispatched, which resumes in the running
 * thread instead of dispatching again. QueryLambda case 0 removes a pending post of it.
 */
package app.coroutines;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

public final class ResumeRunnable implements Runnable {

    public final CancellableContinuation scope;
    public final HandlerContext continuation;

    public ResumeRunnable(CancellableContinuation scope, HandlerContext continuation) {
        this.scope = scope;
        this.continuation = continuation;
    }

    // Resumes the waiting continuation with Unit
    @Override
    public final void run() {

        Unit unit = Unit.INSTANCE;
        this.scope.resumeUndispatched(this.continuation, unit);
    }
}
