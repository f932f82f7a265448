/*
 * Lets a cached ad instance take part in AnyThink client-to-server bidding for a banner slot,
 * keyed by the server extra "unit_id". startBiddingRequest looks the instance up in
 * BannerAdRegistry's cache and reports a failed bid at once when it is absent or not ready.
 * Otherwise it installs a ToponNotify whose callbacks later forward the price or a failure to the
 * bidding listener. Those callbacks write isReady and bannerView, which isAdReady and
 * getBannerView read back, so both getters reflect only the latest callback.
 */
package com.mitavio.sdk.api.toponCustom;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.MapsKt;

import ads.mediation.AdInstance;
import ads.mediation.BannerAdRegistry;

public class BannerAdapter extends CustomBannerAdapter {
    /**
     * Overwritten on each bidding request; "" until the first request, or when "unit_id" is absent
     * or null.
     */
    @NotNull
    private String placementId = "";
    /**
     * One fixed entry, returned by getNetworkInfoMap and never modified here.
     */
    @NotNull
    private final HashMap<String, String> customMap = MapsKt.hashMapOf(
            new Pair<String, String>("custom", "admob")
    );
    /**
     * Becomes true only in onC2SSuccess; a failed lookup, onC2SFailed or onToponCustomUnReady sets
     * it back to false.
     */
    private boolean isReady;
    /**
     * A blank View built on bid success and nulled on failure or unready, so it is null before any
     * success.
     */
    private View bannerView;

    @Override
    public void destory() {

    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public boolean startBiddingRequest(Context context, @NotNull Map<String, ? extends Object> serverExtras, Map<String, ? extends Object> localExtras, ATBiddingListener biddingListener) {
        // The cast throws ClassCastException if "unit_id" holds a non-String value.
        placementId = Objects.requireNonNullElse((String) serverExtras.get("unit_id"), "");
        // The lookup uses the banner registry. A missing instance or a false isReady() fails the
        // bid at once, without registering a callback.
        final AdInstance adInstance = (AdInstance) BannerAdRegistry.INSTANCE.adCache.get(placementId);

        // The short-circuit makes isReady() run only on a non-null instance.
        if (adInstance == null||!adInstance.isReady()) {
            isReady = false;
            if (biddingListener != null) {
                ATBiddingResult result = ATBiddingResult.fail("bid failed");
                biddingListener.onC2SBiddingResultWithCache(result, null);
            }
            // True is returned on this path as well, because the failure has already gone to the
            // listener.
            return true;
        }
        // The callbacks run later, when the instance reports, and they capture this adapter's
        // fields, the context and biddingListener.
        adInstance.setNotify(new ToponNotify() {
            @Override
            public void onC2SSuccess(double price) {
                ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.USD;
                // Each success gets a fresh random token. A price of 1.5 yields success(1.5,
                // token, null, USD), with the price passed unconverted.
                String token = UUID.randomUUID().toString();
                ATBiddingResult result = ATBiddingResult.success(price, token, null, currency);
                isReady = true;
                bannerView=new View(context);
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(result, null);
                }
            }

            @Override
            public void onC2SFailed() {
                isReady = false;
                bannerView=null;
                if (biddingListener != null) {
                    ATBiddingResult result = ATBiddingResult.fail("bid failed");
                    biddingListener.onC2SBiddingResultWithCache(result, null);
                }
            }

            @Override
            public void onToponCustomUnReady() {
                isReady = false;
                bannerView=null;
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
    public Map<String, Object> getNetworkInfoMap() {
        // A raw, unchecked cast that hands out the live field rather than a copy.
        return (Map) customMap;
    }
}
