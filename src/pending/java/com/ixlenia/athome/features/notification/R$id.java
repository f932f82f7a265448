package com.ixlenia.athome.features.notification;

/**
 * id resource type.
 */
public final class R$id {

    /**
     * Default constructor of id resource type.
     */
    public R$id() {
        super();
    }
}
