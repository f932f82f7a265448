/*
 * String resource id holder with no declared constants in this package.
 */
package com.ixlenia.athome.features.report;

public final class R$string {
}
