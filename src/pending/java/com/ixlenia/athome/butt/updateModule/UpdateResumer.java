package com.ixlenia.athome.butt.updateModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.k_2;

import s7.n_2;

public final class UpdateResumer implements Function0<Unit> {
    public final k_2<Boolean> continuation;

    public UpdateResumer(k_2<Boolean> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Unit invoke() {
        n_2.a_2 c = n_2.Companion;
        // Resumes with true on every call. Unlike ContinuationResumer, this makes no active-state
        // check first.
        this.continuation.resumeWith(n_2.constructor_impl(Boolean.TRUE));

        return Unit.a;
    }
}
