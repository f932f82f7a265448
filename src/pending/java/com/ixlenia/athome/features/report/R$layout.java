/*
 * Layout resource id holder for this package, with no declared fields.
 */
package com.ixlenia.athome.features.report;

public final class R$layout {
}
