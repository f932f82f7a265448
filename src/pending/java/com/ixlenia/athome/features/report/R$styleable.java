/*
 * Declares YearListView, a two-element array of attribute resource ids for styling.
 */
package com.ixlenia.athome.features.report;

public final class R$styleable {
    public static final int[] YearListView = {2130968706, 2130969014};
}
