/*
 * Declares no anim resource ids; only an empty public constructor exists.
 */
package com.ixlenia.athome.features.assemble;

public final class R$anim {
    public R$anim() {}
}
