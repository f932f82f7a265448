package com.ixlenia.athome.features.notification;

/**
 * layout resource type.
 */
public final class R$layout {

    /**
     * Default constructor of layout resource type.
     */
    public R$layout() {
        super();
    }
}
