package com.ixlenia.athome.features.notification;

/**
 * bool resource type.
 */
public final class R$bool {

    /**
     * Default constructor of bool resource type.
     */
    public R$bool() {
        super();
    }
}
