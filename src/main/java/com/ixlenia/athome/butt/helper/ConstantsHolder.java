/*
 * Holds one mutable static string shared program-wide, starting out empty.
 */
package com.ixlenia.athome.butt.helper;

import org.jetbrains.annotations.NotNull;

public final class ConstantsHolder {
    @NotNull
    public static String value = "";
}
