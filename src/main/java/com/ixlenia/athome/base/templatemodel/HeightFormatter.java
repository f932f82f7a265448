/*
 * Turns inches into feet-and-inches text: 70 gives 5 and a remainder of 10.0, printed as 5' plus
 * the formatted remainder and ''; if formatting throws, the raw value followed by one ' is
 * returned.
 */
package com.ixlenia.athome.base.templatemodel;

import format.NumberFormatter;

import org.jetbrains.annotations.NotNull;

public final class HeightFormatter {
    @NotNull
    public static String formatFeetInches(double totalInches) {
        int inches = (int)(totalInches / (double)12);
        double leftInches = totalInches - (double)(inches * 12);
        try {
            return inches + "' " + NumberFormatter.format(leftInches) + "''";
        } catch (Exception exception) {
            return totalInches + "'";
        }
    }
}
