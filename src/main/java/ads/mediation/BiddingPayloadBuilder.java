/*
 * Contract for building the bidding token and the string payloads used when bidding on, loading
 * and showing an ad.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public interface BiddingPayloadBuilder {

    String getBiddingToken();

    @NotNull
    String buildBidPayload(String adm, double price);

    @NotNull
    String buildLoadPayload(String adm, double price, BidContext bidCtx);

    @NotNull
    String buildShowPayload(String adUnitId, double ecpm);
}
