/*
 * Integer resource id holder with an empty body and no constants.
 */
package com.ixlenia.athome.features.report;

public final class R$integer {
}
