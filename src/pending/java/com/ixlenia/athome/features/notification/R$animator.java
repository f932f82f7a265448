package com.ixlenia.athome.features.notification;

/**
 * animator resource type.
 */
public final class R$animator {

    /**
     * Default constructor of animator resource type.
     */
    public R$animator() {
        super();
    }
}
