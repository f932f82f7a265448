package com.ixlenia.athome.butt.splash;

import B0.r;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import s7.n_2;

// Resumes the continuation with true while it is still active
public final class ContinuationResumer implements Function0 {
    public final kotlinx.coroutines.k_2<Boolean> continuation;

    public ContinuationResumer(kotlinx.coroutines.k_2<Boolean> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        var continuation = this.continuation;
        // A continuation that is no longer active is left untouched and never resumed.
        if (!continuation.isActive()) {
            return Unit.a;
        }

        // A throwable from resuming is passed to r.r instead of escaping invoke.
        try {
            n_2.a_2 c = n_2.Companion;
            continuation.resumeWith(n_2.constructor_impl(Boolean.TRUE));
            n_2.constructor_impl(Unit.a);
        } catch (Throwable e) {
            n_2.a_2 c = n_2.Companion;
            r.r(e);
        }

        return Unit.a;
    }
}
