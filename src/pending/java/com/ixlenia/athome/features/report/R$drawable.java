/*
 * Drawable resource id holder for this package, containing no fields.
 */
package com.ixlenia.athome.features.report;

public final class R$drawable {
}
