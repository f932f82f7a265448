/*
 * Raw resource id holder for this package; its body is empty.
 */
package com.ixlenia.athome.features.report;

public final class R$raw {
}
