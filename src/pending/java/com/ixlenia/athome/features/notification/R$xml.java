package com.ixlenia.athome.features.notification;

/**
 * xml resource type.
 */
public final class R$xml {

    /**
     * Default constructor of xml resource type.
     */
    public R$xml() {
        super();
    }
}
