/*
 * View id resource holder for this package; it declares nothing.
 */
package com.ixlenia.athome.features.report;

public final class R$id {
}
