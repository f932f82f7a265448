/*
 * Orders Double prices from highest to lowest by comparing the second argument to the first, so
 * [1.0, 3.0, 2.0] sorts to [3.0, 2.0, 1.0].
 */
package ads.mediation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DescendingPriceComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Double) obj2, (Double) obj);
    }
}
