/*
 * Exposes one public static int array, attrIds, holding seven identifiers.
 */
package com.ixlenia.athome.features.train;

public final class R$styleable {
    public static final int[] attrIds = {2130968918, 2130969925, 2130970275, 2130970276, 2130970277, 2130970278, 2130970279};
}
