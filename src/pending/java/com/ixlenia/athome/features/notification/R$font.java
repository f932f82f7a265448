package com.ixlenia.athome.features.notification;

/**
 * font resource type.
 */
public final class R$font {

    /**
     * Default constructor of font resource type.
     */
    public R$font() {
        super();
    }
}
