// Stand-in for Facebook Audience Network, not served: the bidding token sent with auction requests;
// the stand-in has none, so it gives an empty token.
package com.facebook.ads;

import android.content.Context;

public final class BidderTokenProvider {
    private BidderTokenProvider() {
    }

    public static String getBidderToken(Context context) {
        return "";
    }
}
