/*
 * Lets a cached ad instance bid in AnyThink client-to-server auctions for a rewarded-video slot,
 * keyed by the server extra "unit_id". startBiddingRequest looks it up in InterstitialAdRegistry's
 * cache, and a missing or not-ready instance fails the bid at once. Otherwise it installs
 * ToponNotify callbacks that report the price or a failure later. The same callbacks set isReady,
 * the value isAdReady returns.
 */
package com.mitavio.sdk.api.toponCustom;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.MapsKt;

import ads.mediation.AdInstance;
import ads.mediation.InterstitialAdRegistry;

public class RewardAdapter extends CustomRewardVideoAdapter {
    /**
     * Updated by each bidding request; "" before any request or when "unit_id" is absent or null.
     */
    @NotNull
    private String placementId = "";
    /**
     * A single fixed entry returned through getNetworkInfoMap.
     */
    @NotNull
    private final HashMap<String, String> customMap = MapsKt.hashMapOf(
            new Pair<String, String>("custom", "admob")
    );
    /**
     * True only after onC2SSuccess; failures and the unready callback clear it.
     */
    private boolean isReady;

    @Override
    public void show(Activity activity) {

    }

    @Override
    public boolean startBiddingRequest(Context context, @NotNull Map<String, ? extends Object> serverExtras, Map<String, ? extends Object> localExtras, ATBiddingListener biddingListener) {
        // A non-String "unit_id" value throws ClassCastException in the cast.
        placementId = Objects.requireNonNullElse((String) serverExtras.get("unit_id"), "");
        // The key is the unit id just stored, so an empty id only matches an instance cached under
        // "".
        final AdInstance adInstance = (AdInstance) InterstitialAdRegistry.INSTANCE.adCache.get(placementId);

        // When the instance is missing or not ready, no callback is registered.
        if (adInstance == null||!adInstance.isReady()) {
            isReady = false;
            if (biddingListener != null) {
                ATBiddingResult result = ATBiddingResult.fail("bid failed");
                biddingListener.onC2SBiddingResultWithCache(result, null);
            }
            // True comes back here as well, since the failure has already reached the listener.
            return true;
        }
        // Results reach the listener only when the instance later invokes one of these methods.
        adInstance.setNotify(new ToponNotify() {
            @Override
            public void onC2SSuccess(double price) {
                ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.USD;
                // Each success gets a fresh random token. A price of 3.2 gives success(3.2, token,
                // null, USD), unconverted.
                String token = UUID.randomUUID().toString();
                ATBiddingResult result = ATBiddingResult.success(price, token, null, currency);
                isReady = true;
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(result, null);
                }
            }

            @Override
            public void onC2SFailed() {
                isReady = false;
                if (biddingListener != null) {
                    ATBiddingResult result = ATBiddingResult.fail("bid failed");
                    biddingListener.onC2SBiddingResultWithCache(result, null);
                }
            }

            @Override
            public void onToponCustomUnReady() {
                isReady = false;
            }
        });
        return true;
    }

    @NotNull
    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdReady() {
        return isReady;
    }

    @NotNull
    @Override
    public String getNetworkName() {
        return "custom";
    }

    @NotNull
    @Override
    public String getNetworkSDKVersion() {
        return "";
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {

    }

    @Override
    public void destory() {

    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        // An unchecked raw cast that exposes the field itself.
        return (Map) customMap;
    }
}
