// Stand-in for the TradPlus SDK, not served: progress of each waterfall layer of a load (the stand-
// in never bids, so it never calls this).
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdInfo;

public interface LoadAdEveryLayerListener {
    default void onBiddingStart(TPAdInfo adInfo) {
    }
}
