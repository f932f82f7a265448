/*
 * Interpolator resource id holder; this class defines no fields at all.
 */
package com.ixlenia.athome.features.report;

public final class R$interpolator {
}
