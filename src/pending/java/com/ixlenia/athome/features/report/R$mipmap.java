/*
 * Mipmap resource id holder for this package with no fields declared.
 */
package com.ixlenia.athome.features.report;

public final class R$mipmap {
}
