package com.ixlenia.athome.features.notification;

/**
 * integer resource type.
 */
public final class R$integer {

    /**
     * Default constructor of integer resource type.
     */
    public R$integer() {
        super();
    }
}
