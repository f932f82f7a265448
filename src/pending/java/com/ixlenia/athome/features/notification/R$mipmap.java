package com.ixlenia.athome.features.notification;

/**
 * mipmap resource type.
 */
public final class R$mipmap {

    /**
     * Default constructor of mipmap resource type.
     */
    public R$mipmap() {
        super();
    }
}
