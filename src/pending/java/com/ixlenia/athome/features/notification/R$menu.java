package com.ixlenia.athome.features.notification;

/**
 * menu resource type.
 */
public final class R$menu {

    /**
     * Default constructor of menu resource type.
     */
    public R$menu() {
        super();
    }
}
