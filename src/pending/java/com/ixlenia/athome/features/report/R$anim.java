/*
 * Holds no animation resource ids; the class body is empty.
 */
package com.ixlenia.athome.features.report;

public final class R$anim {
}
