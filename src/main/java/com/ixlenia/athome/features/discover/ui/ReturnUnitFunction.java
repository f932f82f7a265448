/*
 * Shared no-argument function that does nothing and returns Unit; the debounced click listener
 * passes it to openItem.
 */
package com.ixlenia.athome.features.discover.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnUnitFunction implements Function0 {
    public static final ReturnUnitFunction INSTANCE = new ReturnUnitFunction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
