/*
 * Font resource id holder; its body contains no declared constants.
 */
package com.ixlenia.athome.features.report;

public final class R$font {
}
