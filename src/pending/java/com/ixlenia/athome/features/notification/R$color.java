package com.ixlenia.athome.features.notification;

/**
 * color resource type.
 */
public final class R$color {

    /**
     * Default constructor of color resource type.
     */
    public R$color() {
        super();
    }
}
