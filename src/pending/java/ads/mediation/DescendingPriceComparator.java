package ads.mediation;

import java.util.Comparator;

import comparisons.ComparisonUtils;

/**
 * Arguments are passed swapped, so sorts run opposite to compareValues' order.
 */
public final class DescendingPriceComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues((Double) obj2, (Double) obj);
    }
}
