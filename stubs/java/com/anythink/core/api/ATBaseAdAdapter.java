// Stand-in for the AnyThink (TopOn) SDK, not served: base of the custom network adapters the app
// registers with TopOn. The stand-in SDK never calls them.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public abstract class ATBaseAdAdapter {
    public abstract void destory();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkName();

    public abstract String getNetworkSDKVersion();

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras);

    /** Client-side bidding; false = this adapter does not bid. */
    public boolean startBiddingRequest(Context context, Map<String, ? extends Object> serverExtras,
                                       Map<String, ? extends Object> localExtras, ATBiddingListener biddingListener) {
        return false;
    }

    public boolean isAdReady() {
        return false;
    }

    public Map<String, Object> getNetworkInfoMap() {
        return null;
    }
}
