/*
 * Lets a cached ad instance bid in AnyThink client-to-server auctions for a native slot, keyed by
 * the server extra "unit_id". startBiddingRequest reads the instance from AdRequestFactory's cache
 * and fails the bid immediately when it is missing or not ready. Otherwise it attaches ToponNotify
 * callbacks. On success those callbacks hand the listener a CustomNativeAd tagged with customMap,
 * and on failure they hand it null.
 */
package com.mitavio.sdk.api.toponCustom;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.MapsKt;

import ads.mediation.AdInstance;
import ads.mediation.AdRequestFactory;

public class NativeAdapter extends CustomNativeAdapter {
    /**
     * Set on each bidding request, falling back to "" when "unit_id" is absent or null.
     */
    @NotNull
    private String placementId = "";
    /**
     * Already typed Map<String, Object>, so getNetworkInfoMap returns it without a cast. The same
     * instance is shared with every CustomNativeAd built on success.
     */
    private final Map<String, Object> customMap = (Map) MapsKt.hashMapOf(
            new Pair<String, String>("custom", "admob")
    );
    /**
     * Set to true by onC2SSuccess and to false by the failure paths and the unready callback.
     */
    private boolean isReady;
    @Override
    public void destory() {

    }

    @Override
    public boolean startBiddingRequest(Context context, @NotNull Map<String, ? extends Object> serverExtras, Map<String, ? extends Object> localExtras, ATBiddingListener biddingListener) {
        // Throws ClassCastException if "unit_id" maps to a non-String value.
        this.placementId = Objects.requireNonNullElse((String) serverExtras.get("unit_id"), "");
        // The lookup uses AdRequestFactory's cache. A missing instance or a false isReady() fails
        // the bid without registering a callback.
        final AdInstance adInstance = (AdInstance) AdRequestFactory.INSTANCE.adCache.get(placementId);

        // Thanks to the short-circuit, isReady() is only called on a found instance.
        if (adInstance == null||!adInstance.isReady()) {
            isReady = false;
            if (biddingListener != null) {
                ATBiddingResult result = ATBiddingResult.fail("bid failed");
                biddingListener.onC2SBiddingResultWithCache(result, null);
            }
            // The result is already delivered, so true is returned on failure too.
            return true;
        }
        // The callbacks fire later from the instance and capture this adapter, the context and
        // biddingListener.
        adInstance.setNotify(new ToponNotify() {
            @Override
            public void onC2SSuccess(double price) {
                ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.USD;
                // A new random token for each success. A price of 0.8 gives success(0.8, token,
                // null, USD).
                String token = UUID.randomUUID().toString();
                ATBiddingResult result = ATBiddingResult.success(price, token, null, currency);
                isReady = true;
                // Unlike the failure path, success passes a native ad object, so the listener
                // receives an ad carrying the network info map.
                CustomNativeAd customNativeAd = new CustomNativeAd();
                customNativeAd.setNetworkInfoMap((Map<String, Object>) customMap);
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(result, customNativeAd);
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
    public Map<String, Object> getNetworkInfoMap() {
        return customMap;
    }
}
