package com.ixlenia.athome.features.notification;

/**
 * raw resource type.
 */
public final class R$raw {

    /**
     * Default constructor of raw resource type.
     */
    public R$raw() {
        super();
    }
}
