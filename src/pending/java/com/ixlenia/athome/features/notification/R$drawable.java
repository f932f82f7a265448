package com.ixlenia.athome.features.notification;

/**
 * drawable resource type.
 */
public final class R$drawable {

    /**
     * Default constructor of drawable resource type.
     */
    public R$drawable() {
        super();
    }
}
