package com.ixlenia.athome.butt;

import com.google.common.collect.E0_2;

/**
 * Both methods return E0_2.of() on every call.
 */
public final class ViewModelComponentImpl extends BaseTrainComponent {
    @Override
    public final E0_2 a() {
        return E0_2.of();
    }
    
    @Override
    public final E0_2 b() {
        return E0_2.of();
    }
}
