/*
 * Fixed holder of a price, a name and an event callback; the no-argument form gives 0.0 and two
 * nulls.
 */
package ads.mediation;

public final class BidResult {

    public final AdEventCallback callback;
    public final String name;
    public final double price;

    public BidResult(double d, String str, AdEventCallback adEventCallback) {
        this.price = d;
        this.name = str;
        this.callback = adEventCallback;
    }

    public BidResult() {
        this(0.0d, null, null);
    }
}
