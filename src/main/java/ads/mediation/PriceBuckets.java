/*
 * Tracks fill success per price bucket for one ad unit and turns that history into floor and top
 * prices. markFilled, markFilledAlt and markFailed round the price with PriceUtil.roundPriceBucket
 * and record the outcome in that bucket's SuccessRateTracker, creating the tracker on first use.
 * getFloorPrice and getTopPrice walk the bucket prices from highest to lowest and pick the first
 * bucket that reaches a success-rate threshold, falling back to 0.01. The bucket map is serialized
 * with Gson and rebuilt whenever it is found null.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public final class PriceBuckets {
    @SerializedName("vbTggU8F")
    @NotNull
    private String adUnitId;
    @SerializedName("B7S97krcO")
    private Map<Double, SuccessRateTracker> buckets;

    public PriceBuckets(@NotNull String adUnitId) {
        this.adUnitId = adUnitId;
        this.buckets = new HashMap<>();
    }

    /**
     * Keys are exact Double values, so only prices that round to the same bucket share a tracker.
     * Returns null only when the map is null.
     */
    public final SuccessRateTracker getOrCreateBucket(double price) {
        Map<Double, SuccessRateTracker> map = this.buckets;
        if (map != null) {
            SuccessRateTracker successRateTracker;
            if (map.containsKey(Double.valueOf(price))) {
                successRateTracker = map.get(Double.valueOf(price));
            } else {
                successRateTracker = new SuccessRateTracker(price);
                map.put(Double.valueOf(price), successRateTracker);
            }
            return successRateTracker;
        }
        return null;
    }

    public final double getFloorPrice() {
        if (this.buckets == null) {
            this.buckets = new HashMap<>();
        }
        Map<Double, SuccessRateTracker> map = this.buckets;
        // The loop returns at the first bucket whose success rate reaches 0.35, so only one bucket
        // is ever stepped; buckets with a lower rate are skipped.
        double nextPrice = 0.01d;
        if (map != null) {
            for (Iterator iterator = CollectionsKt.sortedWith(new ArrayList<>(map.keySet()), new DescendingPriceComparator<>()).iterator(); iterator.hasNext(); ) {
                double price = ((Number) iterator.next()).doubleValue();
                if (map.containsKey(Double.valueOf(price))) {
                    SuccessRateTracker successRateTracker = map.get(Double.valueOf(price));
                    if (successRateTracker != null && successRateTracker.getSuccessRate() >= 0.35d) {
                        // A bucket that meets the rate but is not yet reliable is returned as it
                        // is; only a reliable bucket may move the floor up a step.
                        if (successRateTracker.isReliable()) {
                            // Step up to the next price bucket above this one
                            int step;
                            double stepValue;
                            double steppedPrice;
                            // Worked steps: 85 (when its rounded bucket is 80 or more) goes to 90,
                            // 42 to 45, 24 to 28, 9 to 12, 5.5 to 6 and 2.3 to 2.5. Each tier adds
                            // its step and truncates to a multiple of it.
                            if (PriceUtil.roundPriceBucket(price) >= 80.0d) {
                                step = 10;
                                stepValue = step;
                                steppedPrice = (int) ((price + stepValue) / stepValue) * step;
                            } else if (price >= 40.0d) {
                                step = 5;
                                stepValue = step;
                                steppedPrice = (int) ((price + stepValue) / stepValue) * step;
                            } else if (price >= 24.0d) {
                                step = 4;
                                stepValue = step;
                                steppedPrice = (int) ((price + stepValue) / stepValue) * step;
                            } else if (!(price >= 9.0d)) {
                                if (price >= 5.0d) {
                                    steppedPrice = (int) (1 + price);
                                } else {
                                    steppedPrice = 0.5d * (int) ((price + 0.5d) / 0.5d);
                                }
                            } else {
                                step = 3;
                                stepValue = step;
                                steppedPrice = (int) ((price + stepValue) / stepValue) * step;
                            }
                            // A stepped price below 0.01 leaves the 0.01 minimum in place.
                            if (!(steppedPrice < 0.01d)) {
                                nextPrice = steppedPrice;
                            }
                            // If the next bucket already exists with a tracker that is null or not
                            // stale, the floor stays at the current price; a stale or absent next
                            // bucket lets the floor move up to it.
                            if (map.containsKey(Double.valueOf(nextPrice))) {
                                SuccessRateTracker successRateTracker2 = map.get(Double.valueOf(nextPrice));
                                if (successRateTracker2 == null || !successRateTracker2.isStale()) {
                                    return price;
                                }
                            }
                            price = nextPrice;
                        }
                        return price;
                    }
                }
            }
        }
        return 0.01d;
    }

    public final double getTopPrice() {
        if (this.buckets == null) {
            this.buckets = new HashMap<>();
        }
        Map<Double, SuccessRateTracker> map = this.buckets;
        if (map != null) {
            // ReversePriceComparator also sorts highest first, so this returns the highest price
            // whose bucket succeeds at least 70% of the time, or 0.01 if none does.
            for (Iterator iterator = CollectionsKt.sortedWith(new ArrayList<>(map.keySet()), new ReversePriceComparator<>()).iterator(); iterator.hasNext(); ) {
                double price = ((Number) iterator.next()).doubleValue();
                if (map.containsKey(Double.valueOf(price))) {
                    SuccessRateTracker successRateTracker = map.get(Double.valueOf(price));
                    if (successRateTracker != null && successRateTracker.getSuccessRate() >= 0.7d) {
                        return price;
                    }
                }
            }
        }
        return 0.01d;
    }

    public final void markFilled(double price) {
        if (this.buckets == null) {
            this.buckets = new HashMap<>();
        }
        if (this.buckets != null) {
            SuccessRateTracker orCreateBucket = getOrCreateBucket(PriceUtil.roundPriceBucket(price));
            if (orCreateBucket != null) {
                orCreateBucket.recordSuccess();
            }
        }
    }

    public final void markFailed(double price) {
        if (this.buckets == null) {
            this.buckets = new HashMap<>();
        }
        if (this.buckets != null) {
            SuccessRateTracker orCreateBucket = getOrCreateBucket(PriceUtil.roundPriceBucket(price));
            if (orCreateBucket != null) {
                orCreateBucket.recordFailure();
            }
        }
    }

    /**
     * Records a success exactly as markFilled does.
     */
    public final void markFilledAlt(double price) {
        if (this.buckets == null) {
            this.buckets = new HashMap<>();
        }
        if (this.buckets != null) {
            SuccessRateTracker orCreateBucket = getOrCreateBucket(PriceUtil.roundPriceBucket(price));
            if (orCreateBucket != null) {
                orCreateBucket.recordSuccess();
            }
        }
    }
}
