/*
 * A shared Function0 that only returns Unit, passed as the completion callback when a discover
 * list row starts a workout.
 */
package com.ixlenia.athome.features.discover.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callback that does nothing.
public final class UnitCallback implements Function0 {
    public static final UnitCallback INSTANCE = new UnitCallback();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
