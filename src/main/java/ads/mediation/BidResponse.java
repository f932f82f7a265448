/*
 * Gson model of a bid response holding the bid creative, its currency and two identifiers, each
 * read from the JSON key named in its annotation; keys absent from the JSON leave their fields
 * null.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

public final class BidResponse {
    @SerializedName("bid")
    private AdCreative bid;
    @SerializedName("cur")
    private String currency;
    @SerializedName("bidid")
    private String bidId;
    @SerializedName("o2b9")
    private String requestId;

    public final AdCreative getBid() {
        return this.bid;
    }

    public final String getCurrency() {
        return this.currency;
    }
}
