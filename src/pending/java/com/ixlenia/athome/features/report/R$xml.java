/*
 * XML resource id holder for this package; it declares no fields.
 */
package com.ixlenia.athome.features.report;

public final class R$xml {
}
