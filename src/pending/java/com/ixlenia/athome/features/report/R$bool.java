/*
 * Boolean resource id holder; no constants are declared in this class.
 */
package com.ixlenia.athome.features.report;

public final class R$bool {
}
