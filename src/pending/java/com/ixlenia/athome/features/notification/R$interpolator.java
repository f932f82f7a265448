package com.ixlenia.athome.features.notification;

/**
 * interpolator resource type.
 */
public final class R$interpolator {

    /**
     * Default constructor of interpolator resource type.
     */
    public R$interpolator() {
        super();
    }
}
