package com.ixlenia.athome.features.notification;

/**
 * string resource type.
 */
public final class R$string {

    /**
     * Default constructor of string resource type.
     */
    public R$string() {
        super();
    }
}
