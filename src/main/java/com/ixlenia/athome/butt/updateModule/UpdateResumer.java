/*
 * Callback that resumes a waiting coroutine with true when invoked. Unlike ContinuationResumer, it
 * neither checks whether the continuation is still active nor catches what resumeWith throws.
 */
package com.ixlenia.athome.butt.updateModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Result;

public final class UpdateResumer implements Function0<Unit> {
    public final CancellableContinuation<Boolean> continuation;

    public UpdateResumer(CancellableContinuation<Boolean> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Unit invoke() {
        Result.Companion c = Result.Companion;
        this.continuation.resumeWith(Boolean.TRUE);

        return Unit.INSTANCE;
    }
}
