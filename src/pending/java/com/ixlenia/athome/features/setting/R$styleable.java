/*
 * Holds one public array of thirteen attribute ids, kept in a fixed order.
 */
package com.ixlenia.athome.features.setting;

public final class R$styleable {
    public static final int[] attrIds = new int[] {2130969963, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975};
}
