/*
 * Style resource id holder; the class defines no fields at all.
 */
package com.ixlenia.athome.features.report;

public final class R$style {
}
