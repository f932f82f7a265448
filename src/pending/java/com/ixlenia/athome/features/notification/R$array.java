package com.ixlenia.athome.features.notification;

/**
 * array resource type.
 */
public final class R$array {

    /**
     * Default constructor of array resource type.
     */
    public R$array() {
        super();
    }
}
