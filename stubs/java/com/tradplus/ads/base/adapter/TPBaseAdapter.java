// Stand-in for the TradPlus SDK, not served: base of the network adapters TradPlus creates by class
// name for its waterfall entries (custom networks included). TradPlus sets the load and show
// listeners, asks a client-side bidder for its price (getC2SBidding), then loads (loadCustomAd).
// The stand-in SDK runs no waterfall, so it never creates one.
package com.tradplus.ads.base.adapter;

import android.content.Context;

import java.util.Map;

public abstract class TPBaseAdapter {
    protected TPLoadAdapterListener mLoadAdapterListener;

    public abstract void loadCustomAd(Context context, Map<String, Object> userParams, Map<String, String> tpParams);

    public abstract void clean();

    public abstract boolean isReady();

    public abstract String getNetworkName();

    public abstract String getNetworkVersion();

    /** Client-side bidding: the adapter answers its price, or a failure, through the listener. */
    public void getC2SBidding(Context context, Map<String, Object> localParams, Map<String, String> tpParams,
                              OnC2STokenListener onC2STokenListener) {
    }

    public interface OnC2STokenListener {
        void onC2SBiddingResult(double ecpm);

        void onC2SBiddingFailed(String code, String msg);
    }
}
