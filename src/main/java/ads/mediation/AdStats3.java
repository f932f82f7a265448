package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Load outcomes of one ad unit by floor price (kept by PersistentStatsCache, stored as JSON): how
 * often a load at each floor filled, failed, or was paid at that price.
 */
public final class AdStats3 {
    @SerializedName("key")
    public final String key;
    @SerializedName("filled")
    public final HashMap<String, Integer> filled = new HashMap<>();
    @SerializedName("failed")
    public final HashMap<String, Integer> failed = new HashMap<>();
    @SerializedName("paid")
    public final HashMap<String, Integer> paid = new HashMap<>();

    public AdStats3(String key) {
        this.key = key;
    }

    private static void count(HashMap<String, Integer> counts, double price) {
        String bucket = String.valueOf(PriceUtil.roundPriceBucket(price));
        Integer n = counts.get(bucket);
        counts.put(bucket, n == null ? 1 : n + 1);
    }

    public void markFilled(double price) {
        count(filled, price);
    }

    public void markFailed(double price) {
        count(failed, price);
    }

    /** A paid impression at this price. */
    public void markFilledAlt(double price) {
        count(paid, price);
    }
}
