package com.ixlenia.athome.features.notification;

/**
 * plurals resource type.
 */
public final class R$plurals {

    /**
     * Default constructor of plurals resource type.
     */
    public R$plurals() {
        super();
    }
}
