package ads.mediation;

import java.util.Comparator;

import comparisons.ComparisonUtils;

/**
 * Same swapped order as DescendingPriceComparator; both sort alike.
 */
public final class ReversePriceComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues((Double) obj2, (Double) obj);
    }
}
