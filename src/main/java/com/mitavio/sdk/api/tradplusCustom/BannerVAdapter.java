package com.mitavio.sdk.api.tradplusCustom;

import android.content.Context;

import com.tradplus.ads.base.adapter.banner.TPBannerAdapter;

import java.util.Map;

import ads.mediation.BannerAdRegistry;

/**
 * TradPlus custom-network banner adapter bridged to the in-house mediation: it bids the price
 * of its placement's ready ad in BannerAdRegistry's cache and loads at once while that ad is
 * ready; the in-house mediation shows its own ad.
 */
public class BannerVAdapter extends TPBannerAdapter {
    private final InHouseBid bid = new InHouseBid();

    @Override
    public void getC2SBidding(Context context, Map<String, Object> localParams, Map<String, String> tpParams,
                              OnC2STokenListener onC2STokenListener) {
        bid.start(BannerAdRegistry.INSTANCE, tpParams, onC2STokenListener);
    }

    @Override
    public void loadCustomAd(Context context, Map<String, Object> userParams, Map<String, String> tpParams) {
        bid.load(mLoadAdapterListener);
    }

    @Override
    public boolean isReady() {
        return bid.ready;
    }

    @Override
    public void clean() {
    }

    @Override
    public String getNetworkName() {
        return "custom";
    }

    @Override
    public String getNetworkVersion() {
        return "";
    }
}
