/*
 * Plurals resource id holder; no fields are declared in this class.
 */
package com.ixlenia.athome.features.report;

public final class R$plurals {
}
