package com.ixlenia.athome.features.notification;

/**
 * dimen resource type.
 */
public final class R$dimen {

    /**
     * Default constructor of dimen resource type.
     */
    public R$dimen() {
        super();
    }
}
