package com.ixlenia.athome.features.notification;

/**
 * attr resource type.
 */
public final class R$attr {

    /**
     * Default constructor of attr resource type.
     */
    public R$attr() {
        super();
    }
}
