/*
 * Callback that hands true back to a suspended Kotlin coroutine when invoked, and does nothing if
 * that coroutine is no longer active.
 */
package com.ixlenia.athome.butt.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.Result;

// Resumes the continuation with true while it is still active
public final class ContinuationResumer implements Function0 {
    public final kotlinx.coroutines.CancellableContinuation<Boolean> continuation;

    public ContinuationResumer(kotlinx.coroutines.CancellableContinuation<Boolean> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        var continuation = this.continuation;
        if (!continuation.isActive()) {
            return Unit.INSTANCE;
        }

        try {
            Result.Companion c = Result.Companion;
            continuation.resumeWith(Boolean.TRUE);
        } catch (Throwable e) {
            // Anything resumeWith throws is caught here; the failure value built from it is
            // discarded, so invoke still returns Unit.
            Result.Companion c = Result.Companion;
            kotlin.ResultKt.createFailure(e);
        }

        return Unit.INSTANCE;
    }
}
