package com.ixlenia.athome.features.notification;

/**
 * style resource type.
 */
public final class R$style {

    /**
     * Default constructor of style resource type.
     */
    public R$style() {
        super();
    }
}
