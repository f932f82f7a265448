package com.ixlenia.athome.features.notification;

/**
 * anim resource type.
 */
public final class R$anim {

    /**
     * Default constructor of anim resource type.
     */
    public R$anim() {
        super();
    }
}
