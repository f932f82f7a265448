// Stand-in for the Vungle SDK, not served: receives a bidding token (the stand-in has none).
package com.vungle.ads;

public interface BidTokenCallback {
    void onBidTokenCollected(String token);

    void onBidTokenError(String message);
}
