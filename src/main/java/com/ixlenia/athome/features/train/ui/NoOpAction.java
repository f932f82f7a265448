/*
 * A stateless Function0 singleton that does nothing and returns Unit. CalendarClickListener passes
 * it as the day dialog's dismiss callback.
 */
package com.ixlenia.athome.features.train.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {

    public final static NoOpAction INSTANCE;

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new NoOpAction();
    }
}
