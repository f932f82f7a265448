/*
 * Empty holder class for animator resource ids of this module.
 */
package com.ixlenia.athome.features.report;

public final class R$animator {
}
