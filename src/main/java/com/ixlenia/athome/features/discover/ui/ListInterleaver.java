/*
 * Builds a new list from the given elements with extra items inserted at intervals; the input
 * lists are only read.
 */
package com.ixlenia.athome.features.discover.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ListInterleaver {
    // After each run of elements, adds an item made by the factory; run lengths cycle through the intervals.
    @NotNull
    public static final ArrayList interleave(@NotNull List list, @NotNull List list2, @NotNull Function1 factory) {
        ArrayList arrayList = new ArrayList();
        int count = 0;
        int intervalIndex = 0;
        int insertedCount = 0;
        for (Object obj : list) {
            arrayList.add(obj);
            count++;
            // The intervals list must be non-empty, and an interval of 0 or less never matches
            // since count starts at 1. Example: intervals [2,3] over a..e give a b X0 c d e X1.
            // Elements after the last full run get no trailing item.
            if (count == ((Number) list2.get(intervalIndex)).intValue()) {
                arrayList.add(factory.invoke(Integer.valueOf(insertedCount)));
                intervalIndex++;
                intervalIndex %= list2.size();
                insertedCount++;
                count = 0;
            }
        }
        return arrayList;
    }
}
