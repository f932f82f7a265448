/*
 * Sorts Double prices highest first by comparing the second argument to the first, giving the same
 * order as DescendingPriceComparator.
 */
package ads.mediation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ReversePriceComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Double) obj2, (Double) obj);
    }
}
