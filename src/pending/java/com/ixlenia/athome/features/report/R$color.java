/*
 * Color resource id holder with no declared constants in its body.
 */
package com.ixlenia.athome.features.report;

public final class R$color {
}
