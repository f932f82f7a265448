/*
 * Dimension resource id holder; the class declares no fields at all.
 */
package com.ixlenia.athome.features.report;

public final class R$dimen {
}
