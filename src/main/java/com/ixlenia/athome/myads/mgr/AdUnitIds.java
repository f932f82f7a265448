/*
 * Four fixed lists of integer ad unit ids, grouped as primary, secondary, tertiary and extended.
 * Lists may overlap: every primary id (1213, 1303, 1909, 1906, 1910, 1912) also appears in
 * extendedUnitIds, so a caller that checks several lists can match one id more than once.
 */
package com.ixlenia.athome.myads.mgr;

import java.util.List;

public final class AdUnitIds {
    public static final List<Integer> primaryUnitIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{1213, 1303, 1909, 1906, 1910, 1912});
    public static final List<Integer> secondaryUnitIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{1219, 1016});
    public static final List<Integer> tertiaryUnitIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{1003, 1018, 1017, 1110, 1111, 1101, 1112, 1215, 1211,
            1311, 1308, 1702, 1803, 1806, 1808, 1801, 1913, 1903});
    public static final List<Integer> extendedUnitIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{1009, 1109, 1113, 1222, 1212, 1213, 1223, 1209, 1210,
            1301, 1310, 1303, 1313, 1309, 1315, 1701, 1706, 1802, 1805, 1807, 1811, 1809, 1909, 1906, 1910, 1912, 1908,
            1907});
}
