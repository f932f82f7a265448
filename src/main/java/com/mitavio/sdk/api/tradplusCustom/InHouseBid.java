package com.mitavio.sdk.api.tradplusCustom;

import com.mitavio.sdk.api.toponCustom.ToponNotify;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.TPLoadAdapterListener;
import com.tradplus.ads.base.common.TPError;

import java.util.Map;

import ads.mediation.AdInstance;
import ads.mediation.AdRegistry;

/**
 * The client-side bid a TradPlus custom adapter places for one in-house placement, as the TopOn
 * custom adapters do: the placement named by the custom network's "unit_id" is looked up in the
 * registry of the adapter's format; with no ready instance the bid fails at once, otherwise the
 * in-house mediation later tells the price of its ready ad (or the failure) through the instance's
 * notify, and the adapter is ready while that ad is.
 */
final class InHouseBid {
    boolean ready;

    void start(AdRegistry registry, Map<String, String> tpParams, TPBaseAdapter.OnC2STokenListener listener) {
        String unitId = tpParams != null ? tpParams.get("unit_id") : null;
        AdInstance instance = (AdInstance) registry.adCache.get(unitId != null ? unitId : "");
        if (instance == null || !instance.isReady()) {
            ready = false;
            if (listener != null) {
                listener.onC2SBiddingFailed("", "bid failed");
            }
            return;
        }
        instance.setNotify(new ToponNotify() {
            @Override
            public void onC2SSuccess(double price) {
                ready = true;
                if (listener != null) {
                    listener.onC2SBiddingResult(price);
                }
            }

            @Override
            public void onC2SFailed() {
                ready = false;
                if (listener != null) {
                    listener.onC2SBiddingFailed("", "bid failed");
                }
            }

            @Override
            public void onToponCustomUnReady() {
                ready = false;
            }
        });
    }

    /** TradPlus loads the winning bidder: its in-house ad is already loaded, or there is none. */
    void load(TPLoadAdapterListener listener) {
        if (listener == null) {
            return;
        }
        if (ready) {
            listener.loadAdapterLoaded(null);
        } else {
            listener.loadAdapterLoadFailed(new TPError(TPError.NETWORK_NO_FILL));
        }
    }
}
